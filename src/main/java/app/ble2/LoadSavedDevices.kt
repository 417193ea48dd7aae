/*
 * Rebuilds a WatchDevice for each saved database row that has a MAC address. Each BLE device is
 * created on the dispatcher, and three observers start in that device's own scope. The finished
 * list is then published to mutableSavedDevices.
 */
package app.ble2

import app.bluetooth.BleWatch
import app.ble.device.WatchDevice
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Crea los dispositivos guardados en la base de datos y los publica en mutableSavedDevices
internal suspend fun DeviceManager.loadSavedDevices() = coroutineScope {
    val savedDevicesState = mutableSavedDevices
    val daoDevices = deviceDao.getAll()
    // Rows with a null MAC are dropped silently. A failed creation is logged and also dropped, so
    // the list can be shorter than the table.
    val createdDevices = daoDevices.mapNotNull { daoDevice ->
        daoDevice.macAddress?.let { macAddress ->
            withContext(dispatcher) {
                val device = bleService.createDevice(
                    macAddress,
                    deviceStorage,
                    deviceSettings,
                    deviceCallbacks,
                    deviceEvents
                ).getOrElse { error ->
                    TogLogger.logError(
                        TogPrivacy.N,
                        "Failed to create device from fenbetiaBleService: ${daoDevice.macAddress}",
                        error
                    )
                    null
                } ?: return@withContext null
                val watchDevice = WatchDevice(device, deviceDao, daoDevice.name, deviceScope)
                (device as BleWatch).scope.launch { observeDevice(watchDevice) }
                device.scope.launch { observeDeviceState(watchDevice) }
                device.scope.launch { observeBleDevice(device) }
                watchDevice
            } ?: run {
                TogLogger.logError(TogPrivacy.N, "Failed to create device: daoDevice.macAddress is null")
                null
            }
        }
    }
    // It is assigned once after every row is handled, so collectors see the whole list at once and
    // never a partial one.
    savedDevicesState.value = createdDevices
    TogLogger.logDebug(TogPrivacy.N, "DB size list : ${savedDevices.value.size}")
}
