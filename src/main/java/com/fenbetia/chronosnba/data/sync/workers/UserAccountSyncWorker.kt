/*
 * Pushes the locally stored user account, and when flagged its terms acceptance and profile
 * picture, to the server in the background. The worker reads flags from the repository's
 * secureStorage, calls updateUser and a picture upload, and folds their error results into one
 * WorkManager Result. The update flag is cleared only when that Result is success, so a failed or
 * retried run leaves it set for the next attempt.
 */
package com.fenbetia.chronosnba.data.sync.workers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.fenbetia.chronosnba.data.remote.network.enumeration.UserAccountKeys
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.io.ByteArrayOutputStream
import java.io.File
import app.logging.TogLogger
import app.network.ErrorResult
import app.sync.UserAccountRepositoryImpl

internal class UserAccountSyncWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val userAccountRepository: UserAccountRepositoryImpl,
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result = userAccountRepository.run {
        var result: Result = Result.success()
        // When the flag is unset or missing, the worker returns success at once and makes no
        // network call.
        if (!secureStorage.getBoolean(UserAccountKeys.SHOULD_UPDATE_USER_ACCOUNT, false)) return result

        TogLogger.logDebug(TogPrivacy.N, "Start syncing UserAccount")

        if (secureStorage.getBoolean(UserAccountKeys.SHOULD_UPDATE_USER_T_C, false)) {
            // The outcome of the terms update is discarded, so it never changes the worker's
            // Result.
            observeUserAccount()?.let { updateUserTermsAndConditions(it, true) }
        }

        observeUserAccount()?.let { userAccount ->
            val updateResult = updateUser(userAccount)

            // An empty bitmap is treated as no picture at all.
            val pictureFile = BitmapFactory.decodeFile(File(applicationContext.filesDir, "user_profile_picture.png").path)
                    ?.takeUnless { it.byteCount == 0 }

            if (pictureFile != null) {
                val bitmapStream = ByteArrayOutputStream()
                pictureFile.compress(Bitmap.CompressFormat.PNG, 50, bitmapStream)
                val imageUpload = bitmapStream.toByteArray();
                app.internal.j_2.Y(app.auth2.UploadPicture(imageUpload, remoteApi)).run {
                    // An ErrorResult without a cause maps to failure, which is not retried; one
                    // with a cause maps to retry.
                    if (this is ErrorResult<*>) result = if (cause == null) Result.failure() else Result.retry()
                }
            }

            // The account update outcome is applied last, so it takes precedence over the picture upload outcome.
            updateResult.run { if (this is ErrorResult<*>) result = if (cause == null) Result.failure() else Result.retry() }
        }

        // For example, if the upload yields retry and updateUser succeeds, result stays retry and
        // the flag is kept.
        if (result is Result.Success) {
            secureStorage.putBoolean(UserAccountKeys.SHOULD_UPDATE_USER_ACCOUNT, false)
            TogLogger.logDebug(TogPrivacy.N, "UserAccount successfully synced")
        } else {
            TogLogger.logError(TogPrivacy.N, "An error occurred while syncing UserAccount")
        }

        result
    }
}
