/*
 * Sets up the fragment upload for the manager's current transfer. It only logs an error when the
 * transfer or its fragment array is missing. Each new readiness value restarts
 * transferStateCoroutine and cancels the run for the previous value.
 */
package app.alletro

import app.alletro.AlleTroWorker as AlleTroManager
import app.alletro.AlleTroWorker.AlleTroState
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.compose.text.S
import app.compose.text.s0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transformLatest
import app.logging.TogLogger

suspend fun fragmentCheckCoroutine(
    parentScope: CoroutineScope,
    manager: AlleTroManager,
    fontStateFlow: StateFlow<Boolean>,
    fragmentCount: Int
) {
    val currentTransfer = manager.currentTransfer

    val fragments = currentTransfer?.fragments

    if (currentTransfer == null || fragments == null) {
        TogLogger.e(TogPrivacy.N, "File fragment array empty or null")
    } else {
        val fragmentTotal = fragments.size
        // The roles shift here: fragmentCount goes in as initialProgress, and fragmentTotal goes
        // in as fragmentCount.
        val flow = fontStateFlow.transformLatest { isReady ->
            transferStateCoroutine(this, isReady, manager, fragmentCount, parentScope, fragmentTotal)
        }
        val flow2 = s0(BlobTerminatedLogger(), flow)
        S(flow2)

        // If the state is already ready at setup, READY is published on the manager's state flow
        // right away.
        if (fontStateFlow.value) {
            manager.transferStateFlow.emit(AlleTroState.READY)
        }
    }
}
