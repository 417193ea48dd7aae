/*
 * Sends an AGPS file to a watch only when the watch supports AGPS and the expiry date in its GNSS
 * config is before today or unreadable. updateWatchAgpsFile checks support, loads the config
 * through the session's sensor config and passes it to launchUploadAgps, which reads the date from
 * it and, when stale, stops and then starts a transfer of AGPS type.
 */
package app.sync7

import app.device.DeviceSession
import app.logging.TogLogger
import app.watch.GnssConfig
import com.fenbetia.chronosnba.domain.model.enumeration.WatchTransferType
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.io.File
import java.time.LocalDate
import kotlin.time.Duration.Companion.milliseconds
import oa.wait

class SetAgpsUseCase() : AlleTroUseCase() {

    /***
     * Launch AGPS file transfer to the Watch, unless the AGPS file on the Watch is still up to date.
     */
    suspend fun launchUploadAgps(watch: DeviceSession, config: GnssConfig, agpsFile: File) {

        if (isAGPSUpToDate(config)) {
            TogLogger.logDebug(
                TogPrivacy.N,
                "launchUploadAGPS - No transferring: AGPS file up to date)"
            )
        } else {
            TogLogger.logInfo(TogPrivacy.N, "SetAGPSUseCase - launchUploadAGPS - $agpsFile")
            stopTransfer(watch)
            startTransfer(
                watch,
                WatchTransferType.AGPS,
                agpsFile,
                AlleTroFileTypes.AGPS_FILE
            )
        }
    }

    private fun isAGPSUpToDate(gnssConfig: GnssConfig): Boolean {
        // Entries 3, 4 and 5 of gnss are year, month and day; with fewer than six entries or a
        // date LocalDate.of rejects, the expiry stays LocalDate.MIN and the file counts as stale.
        var expiryDate: LocalDate? = LocalDate.MIN
        gnssConfig.gnss.takeIf { it.size >= 6 }?.let {
            val year = it[3]
            val month = it[4]
            val day = it[5]
            expiryDate = try {
                LocalDate.of(year, month, day)
            } catch (e: Exception) {
                TogLogger.logInfo(TogPrivacy.N, "Unable to parse GNSS date. year:$year month:$month day:$day - $e")
                null
            } ?: LocalDate.MIN
        }
        // Up to date when the expiry is today or later, e.g. an expiry equal to today returns true
        // and the day before returns false.
        return (expiryDate?.compareTo(LocalDate.now()) ?: -1) >= 0
    }

    /***
     * Update the Watch AGPS file.
     * #p1 The Gnss + Sensor config is fetched before updating the AGPS file. This config is then reused inside "isAGPSUpToDate"
     */
    suspend fun updateWatchAgpsFile(notifyWorker: DeviceSession, agpsFile: File) {
        if (!notifyWorker.endpointType().hasAgpsSupport) {
            TogLogger.logDebug(
                TogPrivacy.N,
                "SetAGPSUseCase - Not supported on ${notifyWorker.endpointType()} (${notifyWorker.identifier()})"
            )
            return
        }

        // #p1
        val gnssConfig = 0.milliseconds.wait(5) {
            TogLogger.logInfo(TogPrivacy.N, "updateWatchAGPSFile - Loading the config")
            (notifyWorker.sensorConfig().connectDevice() as Result<*>).getOrNull() as GnssConfig?
        }
        if (gnssConfig == null) {
            TogLogger.logError(TogPrivacy.N, "updateWatchAGPSFile - Unable to load the config")
        } else {
            TogLogger.logInfo(TogPrivacy.N, "updateWatchAGPSFile - Config loaded")
            launchUploadAgps(notifyWorker, gnssConfig, agpsFile)
        }
    }
}
