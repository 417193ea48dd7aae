package app.watch

import app.zip.PackedTimestamp
import java.util.Calendar

/** The date and time the app answers the watch's date-time request with. */
class WatchDateTime(val calendar: Calendar) {
    /** The bytes sent back to the watch: the time packed as the watch reads it. */
    fun toResponse(): ByteArray = PackedTimestamp(calendar).toByteArray()

    override fun toString(): String = calendar.time.toString()
}
