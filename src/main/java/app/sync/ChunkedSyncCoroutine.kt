package app.sync

import app.alarm2.Timezone

internal suspend fun TimezoneRepository.syncChunked(timezones: List<Timezone>): Any {
    val entities = addDefaultTimezones(timezones).map(Timezone::toTimezoneRecord)
    // Stored timezones are cleared in both branches. Above 15 entries, nothing is written back.
    timezoneDao.clearTimezones()
    // Above 15 records only a filtered chunk is sent instead of storing all
    return if (entities.size > 15) {
        val syncChunk = filterTimezones(15, timezones)
        sendTimezones(syncChunk, null)
        syncChunk
    } else {
        timezoneDao.update(entities)
        Unit
    }
}
