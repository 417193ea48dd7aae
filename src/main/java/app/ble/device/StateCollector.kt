package app.ble.device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class StateCollector(
    private val device: WatchDevice,
    private val collectJob: Job
) {
    public suspend fun run(scope: CoroutineScope) {
        // Suspends until the first state the disconnected check accepts; each state passes the
        // cleanup first.
        FlowUtils.first(
            FlowUtils.onEach(
                DisconnectCleanup(collectJob, null),
                mo.f0_2(device.deviceReadyAndBondedState, DeviceStateTransform(null), 0)
            ),
            IsDisconnectedCheck(null)
        )
    }
}
