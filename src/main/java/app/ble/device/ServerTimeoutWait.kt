/*
 * Collects bondStateFlow for up to 40000 ms, logging each value with BondStateLogger and matching
 * it with IsBondedPredicate.
 */
package app.ble.device

import app.ui.screens.ScreenComposables
import kotlinx.coroutines.flow.onEach

@Suppress("UNCHECKED_CAST")
internal suspend fun WatchDevice.serverTimeoutWait() {
    // Only a result of exactly true counts as a match.
    val logState = BondStateLogger(null) as suspend (Any?) -> Any?
    val isReached = IsBondedPredicate(null) as suspend (Any?) -> Any?
    ScreenComposables.collectWithTimeout(
        bondStateFlow.onEach { logState(it) },
        40000L,
        { isReached(it) == true }
    )
}
