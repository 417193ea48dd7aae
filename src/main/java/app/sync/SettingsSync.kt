/*
 * Joins a list of app names into one setting string, stores it as a user setting, then syncs that
 * stored record to the settings collection; the invokable class only forwards its list to that
 * extension and does not use the scope.
 */
package app.sync

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import fd.AlertSettingsSync
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

/** Saves the list of apps whose notifications are not forwarded to the watch, then syncs it. */
class SettingsSync(
    private val appsList: List<String>,
    private val repository: AlertSettingsSync,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.syncBlackListedApps(appsList)
}

suspend fun AlertSettingsSync.syncBlackListedApps(appsList: List<String>) {
    // Backslashes and double quotes are removed after joining, so ["a\"b", "c"] becomes "ab,c".
    val blackListedApps : String = appsList.joinToString(",").filter {
        it != '\\' && it != '\"'
    }
    // Without a user account the owner id falls back to 0.
    val userSetting = settingsRepository.insertSetting(
        settingsCache.getUserAccountSync()?.userOid ?: 0,
        Calendar.getInstance().timeInMillis,
        SettingKey.BLACK_LISTED_APPS_NOTIFICATIONS,
        blackListedApps,
        blackListedApps
    )
    syncManager.syncDocument(SyncCollectionName.SETTINGS, userSetting.id)
}
