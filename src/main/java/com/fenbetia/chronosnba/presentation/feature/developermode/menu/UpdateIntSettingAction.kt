/*
 * A callback that takes a picked integer, saves it into the view model's settings through
 * setSettings and then refreshes the menu.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal class UpdateIntSettingAction(
    private val fragment: DeveloperMenuFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<DeveloperMenuFragment.BottomSheetPicker>,
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        val model = fragment.viewModel
        // The copy replaces only intValue, so picking 5 gives settings with intValue 5 and every
        // other field unchanged.
        model.setSettings(model.settings.copy(intValue = value))
        // The refresh runs after the save, so it works on the updated settings.
        DeveloperMenuFragment.refresh(fragment, scope, sheetState, pickerState)
    }
}
