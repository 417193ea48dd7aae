/*
 * Passes a ResultSource for the manager and the state flow to s0, then hands the result to v.
 */
package app.alletro

import app.alletro.AlleTroWorker as AlleTroManager
import app.compose.text.s0
import app.compose.text.v
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

suspend fun flowCollectCoroutine(
    scope: CoroutineScope,
    fontStateFlow: StateFlow<Boolean>,
    manager: AlleTroManager
) {
    val flow2 = s0(ResultSource(manager), fontStateFlow)
    v(flow2)
}
