/*
 * Starts a customer-service firmware upload by calling abortForDfu on the device's bonding worker
 * with the file, the metadata and the device's own flows, and logs an error unless that call
 * returns true.
 */
package customerservice

import app.ble.device.SessionData
import app.ble.device.WatchDevice
import app.viewmodel.coroutines.FirmwareMetadata
import app.logging.TogLogger
import com.fenbetia.tissotble.worker.dfu.DfuWorker
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.io.File

class StartUploadCoroutine(
    private val device: SessionData?,
    private val firmwareFile: File,
    private val version: FirmwareMetadata
) {
    suspend operator fun invoke() {
        // Stays null when there is no device, so a missing device is logged as a failure with the
        // text "(null)".
        val isStartUpload = if (device == null) {
            null
        } else {
            val watchDevice = device as WatchDevice
            watchDevice.bondingWorker.abortForDfu(
                appRevision = version,
                bondingStateFlow = null,
                dfuType = DfuWorker.DfuType.CUSTOMER_SERVICE,
                firmwareFile = firmwareFile,
                macAddr = watchDevice.handleNoInternet,
                firmwareUpdatingFlow = watchDevice.firmwareUpdatingFlow,
                deviceBondedFlow = watchDevice.deviceBondedFlow
            )
        }
        // Both false and null count as failure, so a false result logs "startUpload failed
        // (false)".
        if (isStartUpload != true) {
            TogLogger.logError(TogPrivacy.N, "startUpload failed ($isStartUpload)")
        }
    }
}
