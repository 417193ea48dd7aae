/*
 * Refreshes fonts and AGPS data on every known watch, at most once per day. doWork compares a
 * stored timestamp in seconds with the current time and saves the new time before starting. If any
 * watch supports AGPS, it downloads one AGPS file for all of them. It then passes each watch to
 * updateWatchBlobs, which updates fonts where supported and pushes the AGPS file.
 */
package com.fenbetia.chronosnba.data.sync.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.ble2.FenbetiaBleService
import com.fenbetia.chronosnba.data.remote.network.enumeration.BlobUpdateWorkerKeys
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.device.DeviceSession
import app.logging.TogLogger
import app.prefs.PreferenceStore
import app.sync7.AgpsFileDownloader
import app.sync7.FontSyncManager
import app.sync7.SetAgpsUseCase
import app.sync7.SetFontUseCase
import java.io.File

class BlobUpdateWorker(
    context : Context,
    workerParams : WorkerParameters,
    val secureStorage : PreferenceStore,
    val watchManager : FenbetiaBleService,
    val getFontUseCase : FontSyncManager,
    val setFontUseCase : SetFontUseCase,
    val getAGPSUseCase : AgpsFileDownloader,
    val setAGPSUseCase : SetAgpsUseCase,
) : CoroutineWorker(context , workerParams) {

    companion object {
        private const val SECOND_IN_MILLISECONDS = 1000L
        /**
         * Equals 86,400 and is added to a timestamp stored in seconds, not milliseconds.
         */
        private const val DAY_IN_SECOND = 24 * 60 * 60
    }

    override suspend fun doWork() : Result {
        // Check last blob update time (need to do font updated)
        val key = BlobUpdateWorkerKeys.BLOB_TIMESTAMP_IN_SECONDS
        secureStorage.migrateValue(key)
        // With no stored value, the default Long.MIN_VALUE plus 86,400 stays far below now, so the
        // first run always updates. For example, a stored 1,000,000 becomes 1,086,400. A run at
        // now/1000 = 1,050,000 skips, while a run at 1,086,400 or later proceeds.
        val lastBlobUpdateDate =
            secureStorage.sharedPreferences.getLong(key.value , Long.MIN_VALUE) +
                    DAY_IN_SECOND
        val now = System.currentTimeMillis()
        if (lastBlobUpdateDate > now / SECOND_IN_MILLISECONDS) {
            TogLogger.logDebug(
                TogPrivacy.N ,
                "BlobUpdateWorker - doWork - no blob update needed"
            )
            return Result.success()
        }

        // Save a new date when doing a new update
        secureStorage.putLong(
            key ,
            System.currentTimeMillis() / SECOND_IN_MILLISECONDS
        )

        val watches = watchManager.allWatches.value
        TogLogger.logDebug(
            TogPrivacy.N ,
            "BlobUpdateWorker - doWork - Update ${watches.size} watch(es)"
        )

        // Retrieve AGPS file if needed
        val needAgpsUpdate =
            watches.find { it.resetDevice().hasAgpsSupport } != null
        val agpsFile : File? =
            if (needAgpsUpdate) downloadAgpsFile() else null

        // Update all watches one by one
        watches.forEach { updateWatchBlobs(device = it , agpsFile = agpsFile) }

        return Result.success()
    }

    /**
     * Download AGPS file
     */
    suspend fun downloadAgpsFile() : File? {
        TogLogger.logDebug(TogPrivacy.N , "BlobUpdateWorker - downloadAPGSFile")
        // Failures are logged and turned into null, so a missing file only skips the AGPS step.
        return getAGPSUseCase
            .downloadAgpsFile()
            .onFailure {
                TogLogger.logError(
                    TogPrivacy.N ,
                    "BlobUpdateWorker - updateAGPS - ${it.message}" ,
                )
            }
            .getOrNull()
    }

    /**
     * Download and update the fonts of a watch, then sync its font database
     */
    suspend fun downloadAndUpdateFonts(device : DeviceSession) {
        TogLogger.logDebug(
            TogPrivacy.N ,
            "BlobUpdateWorker - downloadAndUpdateFonts"
        )
        // A failed local font update is only logged, and the database sync and the watch font
        // update still run.
        getFontUseCase
            .updateLocalFonts(device)
            .onFailure {
                TogLogger.logError(
                    TogPrivacy.N ,
                    "BlobUpdateWorker - updateFonts - $it" ,
                )
            }
        syncFontDatabase(device)
        setFontUseCase.updateWatchFontIfNeeded(device)
    }

    suspend fun syncFontDatabase(device : DeviceSession) {
        // Fonts are uploaded only when isUpToDate reports true.
        val isUpToDate = getFontUseCase.isUpToDate(device)
        if (isUpToDate) {
            TogLogger.logDebug(
                TogPrivacy.N ,
                "BlobUpdateWorker - sync font DB ${device.serialNumber}"
            )
            setFontUseCase.uploadFont(device)
        }
    }

    /**
     * Fonts are updated only when the device reports font support for its current settings. The
     * AGPS file is pushed whenever one was downloaded, without checking this watch's own AGPS
     * support.
     */
    suspend fun updateWatchBlobs(
        device : DeviceSession ,
        agpsFile : File? ,
    ) {
        // Download and update local fonts
        if (device.resetDevice()
                .hasFontSupport(device.getSettings())
        ) downloadAndUpdateFonts(device)

        // Download and update AGPS file
        agpsFile?.let {
            TogLogger.logDebug(
                TogPrivacy.N ,
                "BlobUpdateWorker - updateAGPS"
            )
            setAGPSUseCase.updateWatchAgpsFile(device , it)
        }
    }
}
