/*
 * Saves the chosen first day of week as a settings row for the current user, then asks the sync
 * manager to sync that row's id in the SETTINGS collection.
 */
package app.sync

import app.zip.TimedValue
import com.fenbetia.chronosnba.data.local.database.enumeration.SettingKey
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.domain.model.enumeration.FirstDayOfWeekFormat
import screens.syncCollection
import theme.toInt

class FirstDayOfWeekSync(
    private val settingsHolder: FormatSettingsManager,
    private val firstDayOfWeekPair: TimedValue<FirstDayOfWeekFormat>
) {

    suspend operator fun invoke() = with(settingsHolder) {
        // The row stores both the enum name and its integer form, and its timestamp is the timed
        // value's own timeMillis.
        settingsRepository.insertSetting(
            syncDataClass = userAccountRepository.getUserOid().toInt(),
            timestamp = firstDayOfWeekPair.timeMillis,
            type = SettingKey.FIRST_DAY_OF_WEEK,
            valueDb = firstDayOfWeekPair.value.name,
            value = firstDayOfWeekPair.value.toInt()
        ).apply {
            // This runs on the row that insertSetting returns, so the id exists before the sync is
            // requested.
            syncManager.syncCollection(
                SyncCollectionName.SETTINGS,
                id
            )
        }
    }
}
