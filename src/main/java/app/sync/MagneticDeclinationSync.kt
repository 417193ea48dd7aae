package app.sync

import app.logging.TogLogger
import app.settings.MagneticDeclinationData
import app.zip.TimedValue
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.util.Calendar

/**
 * Sends a newly computed magnetic declination to every watch whose compass is in automatic update
 * mode, when it differs by at least one degree from what is stored for that watch.
 */
class MagneticDeclinationSync(
    private val compassRepository: CompassRepository,
    private val data: MagneticDeclinationData,
) {
    suspend fun run() {
        val serialNumbers = compassRepository.getAutoModeSerialNumbers() ?: return
        for (serialNumber in serialNumbers) {
            if (!compassRepository.hasDeclinationChanged(serialNumber, data.magneticDegrees, data.magneticMinutes)) {
                continue
            }
            TogLogger.logDebug(TogPrivacy.N, "Auto magnetic declination changed, sending it to $serialNumber")
            compassRepository.sendDataToWatch(TimedValue(Calendar.getInstance().timeInMillis, data), serialNumber)
        }
    }
}
