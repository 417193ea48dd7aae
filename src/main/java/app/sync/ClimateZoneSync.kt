package app.sync

import app.logging.TogLogger
import app.settings.ClimateZone
import app.zip.TimedValue
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.util.Calendar

/**
 * Sends a newly computed climate zone and hemisphere to every watch whose altimeter is in
 * automatic update mode, when they differ from what is stored for that watch.
 */
class ClimateZoneSync(
    private val altimeterRepository: AltimeterRepository,
    private val climateZone: ClimateZone,
) {
    suspend fun run() {
        val serialNumbers = AltimeterRepository.getAutoSyncValues(altimeterRepository) ?: return
        for (serialNumber in serialNumbers) {
            if (!AltimeterRepository.isZoneChanged(altimeterRepository, serialNumber, climateZone.zone, climateZone.hemisphere)) {
                continue
            }
            TogLogger.logDebug(
                TogPrivacy.N,
                "Auto climate zone changed, sending ${climateZone.zone} ${climateZone.hemisphere} to $serialNumber"
            )
            altimeterRepository.syncClimateZone(TimedValue(Calendar.getInstance().timeInMillis, climateZone.zone), serialNumber, false)
            altimeterRepository.syncHemisphere(TimedValue(Calendar.getInstance().timeInMillis, climateZone.hemisphere), serialNumber, false)
        }
    }
}
