package app.database

import url.parts.UuidConverter
import java.util.UUID

/** The DAO's UUID converter, which reads and writes the time zones' id column. */
internal val TimeZoneDao.lockedLock: UuidConverter
    get() = lock

/** The id column's text as a UUID (null stays null). */
internal fun UuidConverter.stringToUuid(value: String?): UUID? = UuidConverter.stringToUuid(value)
