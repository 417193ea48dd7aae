package app.ble.device

import app.ui.screens.ScreenComposables
import app.compose.text.FlowUtils

private suspend fun WatchDevice.serverTimeoutWaitAlt() {
    // Waits up to 40 s for the ready state, logging every state seen.
    ScreenComposables.collectWithTimeout(
        FlowUtils.onEachValue(DeviceStateLogger(), deviceReadyAndBondedState),
        40000L,
        ReadyStatePredicate()
    )
}
