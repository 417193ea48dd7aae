/*
 * Replaces the stored timezones with the given list, then syncs the timezone collection for the
 * saved ids.
 */
package app.sync

import app.alarm2.Timezone
import app.zip.TimedValue
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName

suspend fun TimezoneRepository.syncTimezones(timezones: TimedValue<List<Timezone>>) {
    timezones.value.map { it.toTimezoneRecord() }.let { map ->
        timezoneDao.clearTimezones()
        timezoneDao.database.runWriteTask(SaveTimezonesTask(timezoneDao, map))
        map.map { it.id }.toSet().let {
            syncManager.syncCollection(SyncCollectionName.TIMEZONE, it)
        }
    }
}
