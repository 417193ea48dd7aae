/*
 * Collects deviceReadyAndBondedState for up to 40000 ms, logging each value with DeviceStateLogger
 * and matching it with ReadyStatePredicate.
 */
package app.ble.device

import app.ui.screens.ScreenComposables
import kotlinx.coroutines.flow.onEach

@Suppress("UNCHECKED_CAST")
internal suspend fun WatchDevice.serverTimeoutWaitAlt() {
    // A null or non-Boolean predicate result counts as no match.
    val logState = DeviceStateLogger(null) as suspend (Any?) -> Any?
    val isReached = ReadyStatePredicate(null) as suspend (Any?) -> Any?
    ScreenComposables.collectWithTimeout(
        deviceReadyAndBondedState.onEach { logState(it) },
        40000L,
        { isReached(it) == true }
    )
}
