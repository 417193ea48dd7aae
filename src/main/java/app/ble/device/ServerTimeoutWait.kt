package app.ble.device

import app.ui.screens.ScreenComposables
import app.compose.text.FlowUtils

private suspend fun WatchDevice.serverTimeoutWait() {
    // Waits up to 40 s for a bonded state, logging every state seen.
    ScreenComposables.collectWithTimeout(
        FlowUtils.onEachValue(BondStateLogger(), bondStateFlow),
        40000L,
        IsBondedPredicate()
    )
}
