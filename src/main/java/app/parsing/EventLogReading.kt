package app.parsing

import app.eventlogs.AverageLog
import app.eventlogs.AverageDataType
import app.eventlogs.CounterDataType
import app.eventlogs.CounterLog
import app.eventlogs.DurationDataType
import app.eventlogs.DurationLog
import com.fenbetia.tissotble.models.eventlogs.AverageIdentifier
import com.fenbetia.tissotble.models.eventlogs.CounterIdentifier
import com.fenbetia.tissotble.models.eventlogs.DurationIdentifier
import org.joda.time.LocalDateTime
import java.nio.ByteBuffer
import java.util.GregorianCalendar

/*
 * Readers of the watch's event-log frames (WatchFlowMapper selector 13), on the frame's
 * little-endian buffer. The layouts follow the tree's other watch parsers: a date and time is six
 * bytes (year - 2000, month, day, hour, minute, second, as PackedTimestamp writes it) and numbers
 * are little-endian ints.
 */

/**
 * The six-byte date and time at the buffer's position. Fields out of range roll over into the next
 * ones, as a lenient Calendar does, so a record's zeroed "next date" still reads (its caller drops
 * it for the last record).
 */
fun readDateTime(buffer: ByteBuffer): LocalDateTime {
    val fields = ByteArray(6)
    buffer.get(fields)
    val calendar = GregorianCalendar(
        2000 + fields[0],
        fields[1] - 1,
        fields[2].toInt(),
        fields[3].toInt(),
        fields[4].toInt(),
        fields[5].toInt(),
    )
    return LocalDateTime.fromCalendarFields(calendar)
}

/**
 * One point in time of a log record: a count byte, then that many logs, each a kind byte (the
 * DataType ids: duration 0, average 1, counter 2), an identifier byte and a four-byte value. Gives
 * the duration, average and counter logs, or three nulls when the logs run past the buffer or name
 * a kind or identifier the app doesn't know.
 */
fun readTriple(buffer: ByteBuffer): Triple<List<DurationLog>?, List<AverageLog>?, List<CounterLog>?> {
    val failed = Triple<List<DurationLog>?, List<AverageLog>?, List<CounterLog>?>(null, null, null)
    if (!buffer.hasRemaining()) return failed
    val count = buffer.get().toInt() and 0xFF
    val durations = ArrayList<DurationLog>()
    val averages = ArrayList<AverageLog>()
    val counters = ArrayList<CounterLog>()
    repeat(count) {
        if (buffer.remaining() < 6) return failed
        val kind = buffer.get()
        val id = buffer.get()
        val value = buffer.int
        when (kind) {
            DurationDataType.instance.id ->
                durations.add(DurationLog(DurationIdentifier.fromId(id) ?: return failed, value))
            AverageDataType.instance.id ->
                averages.add(AverageLog(AverageIdentifier.fromId(id) ?: return failed, value))
            CounterDataType.instance.id ->
                counters.add(CounterLog(CounterIdentifier.fromId(id) ?: return failed, value))
            else -> return failed
        }
    }
    return Triple(durations, averages, counters)
}
