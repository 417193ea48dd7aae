/*
 * A callback that takes an ActivityType, stores it in the settings of the fragment's view model
 * and then refreshes the menu with the objects held here.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import androidx.compose.material.ModalBottomSheetState
import com.fenbetia.chronosnba.domain.model.enumeration.ActivityType
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

internal class SelectActivityTypeAction(
    private val fragment: DeveloperMenuFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val pickerState: MutableState<DeveloperMenuFragment.BottomSheetPicker>,
) : (ActivityType) -> Unit {
    override fun invoke(type: ActivityType) {
        val model = fragment.viewModel
        // The copy keeps every other settings field and replaces only activityType. This assigns
        // the property directly, while UpdateIntSettingAction goes through setSettings.
        model.settings = model.settings.copy(activityType = type)
        // The refresh runs after the assignment, so it sees the new type.
        DeveloperMenuFragment.refresh(fragment, scope, sheetState, pickerState)
    }
}
