/*
 * Callback that selects WATCH_ALREADY_FAVORITE in the value holder it, then hands a
 * WatchDelayedAction built around the sheet state to uk.e.D with the captured scope.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import app.mywatch.WatchDelayedAction
import androidx.compose.runtime.MutableState

class WatchAlreadyFavoriteAction(
    private val state: ModalBottomSheetState,
    private val it: MutableState<Any?>,
    private val scope: c0_2
) : () -> Unit {
    override fun invoke() {
        it.value = MyWatchFragment.BottomSheetValue.WATCH_ALREADY_FAVORITE
        uk.e.D(scope, null, null, WatchDelayedAction(state, null), 3)
    }
}
