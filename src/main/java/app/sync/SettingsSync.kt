package app.sync

import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import java.util.Calendar
import app.ui.screens.ScreenComposables
suspend fun syncBlackListedApps(appsList: List<String>) {
    // Backslashes and double quotes are stripped after joining, e.g. [a"b, c] becomes ab,c.
    val blackListedApps : String = appsList.joinToString(",").filter {
        it != '\\' && it != '\"'
    }
    // Without a user profile, the setting is stored under userOid 0.
    val userSetting = settingsRepository.insertSetting(
        settingType = SettingKey.BLACK_LISTED_APPS_NOTIFICATIONS,
        value = blackListedApps,
        userOid = settingsCache.getUserProfile()?.userOid ?: 0,
        date = Calendar.getInstance().timeInMillis,
        valueNode = blackListedApps
    )
    ScreenComposables.syncCollectionById(syncManager, SyncCollectionName.SETTINGS, userSetting.id)
}
