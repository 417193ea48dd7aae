/*
 * On each auth request, flags that mutual authentication is needed and, in a ready or
 * ERROR_FOR_APP state, starts it through the lazily held handler; success clears the flag and sets
 * the BLE manager's mutableState to false.
 */
package app.ble.device

import com.fenbetia.tissotble.FenbetiaDevice

internal class ReadyCheckAction(private val device: WatchDevice) {
    suspend fun run(it: Boolean) {
        // Set before the state check, so the flag stays true when the state is not listed or
        // authentication fails.
        device.forceNextMutualAuth = true
        when (device.deviceReadyAndBondedState.value) {
            FenbetiaDevice.DeviceState.READY, FenbetiaDevice.DeviceState.ERROR_FOR_APP,
            FenbetiaDevice.DeviceState.READY_FOR_OBSERVATION, FenbetiaDevice.DeviceState.READY_FOR_APP -> {
                val handler = device.lazyStateFlow.value
                val mutualAuth =
                    handler.startMutualAuth(device.deviceName())
                if (mutualAuth.isSuccess) {
                    device.bleManager.mutableState.value = false
                    device.forceNextMutualAuth = false
                }
            }

            else -> {}
        }
    }
}
