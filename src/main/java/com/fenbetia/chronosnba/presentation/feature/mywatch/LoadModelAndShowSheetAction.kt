/*
 * Callback that hands the fragment's view model, its launchContext and a new
 * PreferredWatchCoroutine built from that model to uk.e.D, then refreshes the sheet through
 * MyWatchFragment.updateBottomSheet.
 */
package com.fenbetia.chronosnba.presentation.feature.mywatch

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope as c0_2
import app.mywatch.PreferredWatchCoroutine
import androidx.compose.runtime.MutableState

class LoadModelAndShowSheetAction(
    private val state: ModalBottomSheetState,
    private val it: MutableState<Any?>,
    private val lambda: MyWatchFragment,
    private val scope: c0_2
) : () -> Unit {
    override fun invoke() {
        // The field named lambda holds the fragment; its viewModel is read once and reused for
        // every argument below.
        val model = lambda.viewModel
        uk.e.D(sa.a_2.Q(model), model.launchContext, null, PreferredWatchCoroutine(model, null), 2)
        MyWatchFragment.updateBottomSheet(state, it, lambda, scope)
    }
}
