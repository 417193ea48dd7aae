/*
 * Callback that starts a watch search: it clears the view model's watchFound flag, calls
 * ringWatch(true), and stores in findWatchJob what uk.e.D returns for a new
 * ObserveWatchConnection. It then selects FIND_MY_WATCH in the value holder and hands a
 * WatchSuspendAction built around the sheet state to uk.e.D.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import app.mywatch.ObserveWatchConnection
import app.mywatch.WatchSuspendAction
import androidx.compose.runtime.MutableState

class VelnoZaAction(
    private val state: ModalBottomSheetState,
    private val it: MutableState<Any?>,
    private val fragment: MyWatchFragment,
    private val scope: c0_2
) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel
        // The flag is cleared before ObserveWatchConnection is created, so the new observer begins
        // with watchFound set to false.
        model.watchFound = false
        model.ringWatch(true)
        model.findWatchJob = uk.e.D(sa.a_2.Q(model), model.launchContext, null, ObserveWatchConnection(model, null), 2)
        it.value = MyWatchFragment.BottomSheetValue.FIND_MY_WATCH
        uk.e.D(scope, null, null, WatchSuspendAction(state, null), 3)
    }
}
