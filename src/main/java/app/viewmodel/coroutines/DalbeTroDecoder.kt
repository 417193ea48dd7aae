package app.viewmodel.coroutines

import dalbetro.DalbeTroEntryData
import dalbetro.DateQuarterRecord

/**
 * Reads the steps-log records of the watch's DAILY_RECORD answer, the counterpart of the layout
 * StepsLogsWorker.sendDalbeTro writes.
 */
object DalbeTroDecoder {

    /** A record's date: years since 2000, month, day and quarter of the day, one byte each. */
    @JvmStatic
    fun parseDateRecord(bytes: ByteArray): DateQuarterRecord =
        DateQuarterRecord(bytes[0], bytes[1], bytes[2], bytes[3])

    /**
     * One entry: 16-bit fields, low byte first, in the order walk steps, run steps, duration (its
     * top bit flags the sensors off), burned energy and distance; a field the entry is too short
     * for reads as 0.
     */
    @JvmStatic
    fun parseEntry(bytes: ByteArray): DalbeTroEntryData {
        fun field(index: Int): Int {
            val offset = index * 2
            if (offset + 1 >= bytes.size) return 0
            return (bytes[offset].toInt() and 0xFF) or ((bytes[offset + 1].toInt() and 0xFF) shl 8)
        }
        val durationField = field(2)
        val sensorsOff = durationField and 0x8000 != 0
        return DalbeTroEntryData(sensorsOff, field(0), field(1), field(3), field(4), durationField and 0x7FFF)
    }
}
