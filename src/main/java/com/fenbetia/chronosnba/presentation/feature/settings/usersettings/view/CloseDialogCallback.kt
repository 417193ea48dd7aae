/*
 * Wraps the bottom-sheet close as a no-argument function that can be passed around as a plain
 * callback.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function0

class CloseDialogCallback(
    private val fragment: UserSettingsFragment,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val state: MutableState<UserSettingsFragment.BottomSheetPicker>
) : Function0<Unit> {
    override fun invoke() {
        // The four stored values go straight to closeBottomSheet; nothing else changes and nothing
        // is returned.
        UserSettingsFragment.closeBottomSheet(fragment, scope, sheetState, state)
    }
}
