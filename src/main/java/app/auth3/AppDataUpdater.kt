/*
 * Refreshes the stored user app data with this build's version and the current device details, and
 * saves it only when something differs. It loads the existing record through the checker's account
 * repository, keeps its identity and date fields, and replaces the version, OS and device fields.
 */
package app.auth3

import android.os.Build
import android.provider.Settings
import app.logging.TogLogger
import app.sync.UserAccountRepositoryImpl
import app.watch.UserAppData
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class AppDataUpdater(
        private val repository: HostingRegionChecker,
        private val forceUpdate: Boolean
) {
    suspend fun updateAppData(): Result<UserAppData?> {
        // A failed fetch and a null record both end here as a failure holding a
        // NullPointerException. forceUpdate is passed straight to the fetch.
        val appData = (repository.userAccountRepository as UserAccountRepositoryImpl)
                .getUserAppData(forceUpdate)
                .getOrNull() ?: return Result.failure(
                NullPointerException("App Data doesn't exist.")
        )

        // Because id, install id and both dates are copied unchanged, the comparison below can
        // only differ in the version, OS or device fields.
        val newAppData = UserAppData(
                id = appData.id,
                appInstallId = appData.appInstallId,
                gpsVersion = "7.9.1-solar",
                gpsSDKVersion = 3328,
                operatingSystem = Build.VERSION.RELEASE,
                deviceId = Settings.Secure.getString(
                    repository.application.contentResolver, Settings.Secure.ANDROID_ID
                ),
                deviceBrand = Build.BRAND,
                deviceModel = Build.MODEL,
                lastLoggedInDate = appData.lastLoggedInDate,
                appInstallIdChangeDate = appData.appInstallIdChangeDate
        )

        // Equal data skips the save and returns the loaded record.
        return if (appData == newAppData) {
            TogLogger.logDebug(
                    TogPrivacy.P,
                    "App data hasn't changed since last time. $appData"
            )
            Result.success(appData)
        } else {
            // The save's own Result is returned as is.
            TogLogger.logDebug(
                    TogPrivacy.P,
                    "App Data was changed and should be updated. Old: $appData; New: $newAppData"
            )
            (repository.userAccountRepository as UserAccountRepositoryImpl)
                    .saveUserAppData(newAppData)
        }
    }
}
