package app.dates

import org.joda.time.IllegalFieldValueException
import org.joda.time.LocalDateTime

/**
 * The date and time in the watch's six bytes: year - 2000, month, day, hour, minute, second (the
 * layout PackedTimestamp writes and OutdoorActivityParser reads). Null when fewer than six bytes
 * are given or the fields hold no valid date (a zeroed date, for example).
 */
fun parseDateTime(bytes: ByteArray): LocalDateTime? {
    if (bytes.size < 6) return null
    return try {
        LocalDateTime(
            2000 + bytes[0],
            bytes[1].toInt(),
            bytes[2].toInt(),
            bytes[3].toInt(),
            bytes[4].toInt(),
            bytes[5].toInt(),
        )
    } catch (invalid: IllegalFieldValueException) {
        null
    }
}
