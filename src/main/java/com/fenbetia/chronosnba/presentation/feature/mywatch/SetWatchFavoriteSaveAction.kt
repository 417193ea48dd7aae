/*
 * Callback that selects SET_WATCH_FAVORITE in the value holder it, then hands a
 * ResumeSuspendAction built around the sheet state to uk.e.D with the captured scope.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import app.mywatch.ResumeSuspendAction
import androidx.compose.runtime.MutableState

class SetWatchFavoriteSaveAction(
    private val state: ModalBottomSheetState,
    private val it: MutableState<Any?>,
    private val scope: c0_2
) : () -> Unit {
    override fun invoke() {
        it.value = MyWatchFragment.BottomSheetValue.SET_WATCH_FAVORITE
        uk.e.D(scope, null, null, ResumeSuspendAction(state, null), 3)
    }
}
