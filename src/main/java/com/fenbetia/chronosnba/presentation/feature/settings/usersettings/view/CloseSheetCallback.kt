/*
 * Turns the fragment's static closeBottomSheet call into a Function0 object bound to one fragment,
 * scope, sheet state and picker state.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function0

class CloseSheetCallback(
    private val fragment: UserSettingsFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val state: MutableState<UserSettingsFragment.BottomSheetPicker>
) : Function0<Unit> {
    override fun invoke() {
        // Calling it more than once repeats the same close call with the same stored values.
        UserSettingsFragment.closeBottomSheet(fragment, scope, sheetState, state)
    }
}
