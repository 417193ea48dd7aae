package app.sync

import app.alarm2.Timezone

internal suspend fun TimezoneRepository.syncChunked(timezones: List<Timezone>): Any {
    val entities = addDefaultTimezones(timezones).map(Timezone::toTimezoneRecord)
    // Stored timezones are cleared and written back.
    timezoneDao.clearTimezones()
    timezoneDao.update(entities)
    // Above 15 records a filtered chunk is also sent
    return if (entities.size > 15) {
        val syncChunk = filterTimezones(15, timezones)
        sendTimezones(syncChunk, null)
        syncChunk
    } else {
        Unit
    }
}
