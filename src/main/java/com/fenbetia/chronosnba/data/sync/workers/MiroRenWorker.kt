/*
 * Trims stored activity data for a logged-in user. It first deletes old track preview files, then
 * old activity points. The keep-counts default to 115 thumbnails, 15 created and 15 accessed
 * activity points. Only in developer mode are they read from the DeviceSettings preferences, with
 * the same defaults as fallbacks. Without an account, it cancels its own unique work. It always
 * reports success.
 */
package com.fenbetia.chronosnba.data.sync.workers

import app.repository.UserAccountRepository
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.device3.DeviceSettings
import app.logging.TogLogger
import app.sync.ActivityRepositoryImpl as ActivityRepository

class MiroRenWorker(
    private val context: Context,
    workerParams: WorkerParameters,
    private val activityRepository: ActivityRepository,
    private val accountRepository: UserAccountRepository,
    private val developerModeRepository: DeviceSettings
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        val userAccount = accountRepository.observeUserAccount()
        if (userAccount == null) {
            TogLogger.logDebug(TogPrivacy.N, "MiroRenWorker: user not logged in, no op")
            with(WorkManager.getInstance(context)) {
                // This cancels only the work enqueued under the unique name "MiroRenWorker".
                cancelUniqueWork("MiroRenWorker")
            }
        } else {
            TogLogger.logDebug(TogPrivacy.N, "MiroRenWorker: starting...")
            val isDev = developerModeRepository.isDeveloperModeEnabled()
            // For example, developer mode with no stored key still yields 115, the same as normal
            // mode.
            val nbthumbToKeep = if(isDev) developerModeRepository.getPreferences().getInt("NB_LAST_CREATED_THUMBNAIL_TO_KEEP", 115) else 115
            activityRepository.deleteOldTrackPreviewFiles(nbthumbToKeep)
            val nbActToKeep = if(isDev) developerModeRepository.getPreferences().getInt("NB_LAST_CREATED_ACTIVITY_POINTS_TO_KEEP", 15) else 15
            val nbActAccessedToKeep = if(isDev) developerModeRepository.getPreferences().getInt("NB_LAST_ACCESSED_ACTIVITY_POINTS_TO_KEEP", 15) else 15
            // Both limits go in one call, one counted by creation and one by last access.
            activityRepository.deleteOldActivityPoints(nbActToKeep, nbActAccessedToKeep)
        }

        return Result.success()
    }
}
