/*
 * Builds a session for a Bluetooth device through the Bluetooth service, handing it four of the
 * service's repositories.
 */
package app.ble2

import android.bluetooth.BluetoothDevice
import app.ble.device.SessionData
import app.logging.TogLogger
import app.zip.CoroutineLauncher
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

internal suspend fun deviceCreateTask(repository: FenbetiaBleService, blDevice: BluetoothDevice): SessionData? {
    val deviceResult = repository.bluetoothService.createDevice(
        blDevice,
        repository.configRepository,
        repository.dataRepository,
        repository.firebaseAnalyticsRepository,
        repository.phoneConfigurationRepository
    )
    // A failure is logged and the non-local return yields null, so callers must handle a missing
    // session.
    return deviceResult.getOrElse {
        TogLogger.logError(TogPrivacy.N, "Failed to create the device", it)
        return null
    }
}
