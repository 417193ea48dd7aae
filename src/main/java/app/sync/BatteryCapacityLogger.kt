/*
 * Records a battery capacity reading by storing it through the repository's DAO under the
 * session's second serial number, then logs it with the plain serial number and the first health
 * value.
 */
package app.sync

import app.device.DeviceSession
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class BatteryCapacityLogger(
    private val batteryRepository: WatchInformationRepository,
    private val device: DeviceSession,
) {
    suspend fun logCapacity(capacity: Int) {
        val snUs = device.getSerialNumber2()
        batteryRepository.dao.setValue(capacity, snUs)

        val snOM6: String? = device.serialNumber
        val health = device.health.firstValue()
        TogLogger.logInfo(
            TogPrivacy.N,
            "Battery capacity $capacity $snOM6 $health",
        )
    }
}
