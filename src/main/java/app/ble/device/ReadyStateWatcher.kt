/*
 * Waits on CoroutineLauncher.awaitConnection and runs appReadyWorker only when that succeeds and
 * the state is then READY_FOR_APP.
 */
package app.ble.device

import com.fenbetia.tissotble.FenbetiaDevice.DeviceState

internal class ReadyStateWatcher(
    private val device: WatchDevice
) {
    public suspend fun run() {
        val result = CoroutineLauncher.awaitConnection(device, false)
        if (result.isSuccess && device.deviceReadyAndBondedState.value == DeviceState.READY_FOR_APP) {
            device.appReadyWorker.run()
        }
    }
}
