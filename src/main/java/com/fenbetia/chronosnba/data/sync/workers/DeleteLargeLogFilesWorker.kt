/*
 * Cleans up the "large_log_files" folder under the app's files directory. A file last modified
 * more than 14 days ago is deleted only if its name is in the synced-name store. Any older file
 * that is not yet synced triggers one send of the whole folder. Each deletion rewrites the stored
 * set without that name, and removeMissingFiles then drops names whose files were absent from the
 * listing. Any exception is logged and the worker still reports success, so WorkManager does not
 * retry it.
 */
package com.fenbetia.chronosnba.data.sync.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.fenbetia.chronosnba.data.remote.network.enumeration.LargeLogFile
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import org.joda.time.DateTime as DateTimeValue
import org.joda.time.DateTimeZone as DateTimeZoneValue
import app.sync3.SyncedFileNameStore
import app.logging.TogLogger
import app.sync7.LogFileSender
import java.io.File

class DeleteLargeLogFilesWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val largeLogFilesStorage: SyncedFileNameStore,
    private val sendLargeLogFilesUseCase: LogFileSender,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        @Suppress("KotlinConstantConditions")
        try {
            val filesDir = File(applicationContext.filesDir, "large_log_files")
            // Listed once; the same snapshot is used to prune the synced names at the end
            val logFiles = filesDir.listFiles()
            val filesList = mutableListOf<File>()

            var hasNotSyncedFiles = false
            // The cutoff is fourteen days before now. For example, a file modified 15 days ago
            // qualifies, but one modified 13 days ago is left alone whether or not it was synced.
            val lvl14Date = DateTimeValue().minusDays(14).toDate()

            logFiles?.forEach {
                // lastModified is epoch milliseconds, so the UTC zone does not change the instant
                // that before() compares.
                val lastModifiedDate = DateTimeValue(it.lastModified(), DateTimeZoneValue.UTC).toDate()
                if (lastModifiedDate.before(lvl14Date)) {
                    // The store is read again for each file, and only names already recorded as
                    // synced can be deleted.
                    if (largeLogFilesStorage.getSyncedFileNames().contains(it.name)) {
                        filesList.add(it)
                    } else {
                        hasNotSyncedFiles = true
                    }
                }
            }

            filesList.forEach { file ->
                TogLogger.logDebug(TogPrivacy.P, "Large Log Files to remove: ${file.name}")
                // The set is re-read on every pass so that each write keeps the earlier removals.
                // The name is dropped before delete() runs, even if that call then fails.
                val localList = largeLogFilesStorage.getSyncedFileNames()
                val newList = localList.minus(file.name).toList()
                largeLogFilesStorage.storage.putStringSet(LargeLogFile.SYNCED_FILE_NAMES, newList)
                file.delete()
            }

            if (hasNotSyncedFiles) {
                // This runs once per run, however many unsynced old files were found, and it
                // passes the folder path rather than single files.
                sendLargeLogFilesUseCase.sendLargeLogFiles(filesDir.absolutePath)
            }

            // The snapshot still holds the names just deleted, but those are already gone from the
            // set. A null listing, such as a missing folder, skips the pruning.
            removeMissingFiles(logFiles?.let { files -> ArrayList(files.map { it.name }) })

        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.P, "Error during removing log files, ${e.message}", e)
        }
        return Result.success()
    }

    // Keeps only the synced names whose files are still present in the given list
    private fun removeMissingFiles(filesList: ArrayList<String>?) {
        if (filesList == null) return
        // Despite its name, this collects the names to keep.
        val missingList: ArrayList<String> = ArrayList()
        largeLogFilesStorage.getSyncedFileNames().forEach {
            if (filesList.contains(it)) {
                missingList.add(it)
            } else {
                TogLogger.logDebug(TogPrivacy.P, "Large Log File. Remove file from local storage because it doesn't exist. $it")
            }
        }

        // This replaces the stored set wholesale, so a listing with no synced names leaves it
        // empty.
        largeLogFilesStorage.storage.putStringSet(LargeLogFile.SYNCED_FILE_NAMES, missingList)
    }
}
