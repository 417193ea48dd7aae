package accountcreation

import app.bytes.ByteUtils
import app.viewmodel.coroutines.ActivityTrackingDataWatch
import app.viewmodel.coroutines.ValueArrayData
import app.zip.TimedValue
import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch

/**
 * Decodes the watch's setting answers (the bytes after the answer's opcode) into the values the
 * app reads.
 */
object StatusMapper {

    /**
     * The configuration files' versions of a FILE_VERSION answer, one unsigned byte a file: the
     * first file's, the middle ones (six for the eight-byte answer) and the last file's. An empty
     * answer gives zeros.
     */
    @JvmStatic
    fun parseValueArray(bytes: ByteArray): ValueArrayData {
        val versions = bytes.map { it.toInt() and 0xFF }
        val header = versions.firstOrNull() ?: 0
        val trailer = if (versions.size > 1) versions.last() else 0
        val middle = if (versions.size > 2) versions.subList(1, versions.size - 1) else emptyList()
        return ValueArrayData(header, middle.toTypedArray(), trailer)
    }

    /**
     * The activity tracking settings of an "all values" reply without its header, in the layout
     * ActivityTrackerSettingsWriter's writes send, in op code order: the daily goal (the four bytes
     * of the steps, then the four of its time in seconds), goal alerts and move alerts (the on/off
     * byte, then the four bytes of the time in seconds), all low byte first. A block the reply is
     * too short for keeps ActivityTrackingDataWatch's default.
     */
    @JvmStatic
    fun fromBytes(bytes: ByteArray): ActivityTrackingDataWatch {
        fun int(from: Int): Int = ByteUtils.bytesToInt(bytes.copyOfRange(from, from + 4))
        fun millis(from: Int): Long = (int(from).toLong() and 0xffffffffL) * 1000L
        fun alert(from: Int, default: TimedValue<*>): TimedValue<*> =
            if (bytes.size < from + 5) default
            else TimedValue(millis(from + 1), OffOnDataModelWatch.entries.firstOrNull { it.value == bytes[from] } ?: OffOnDataModelWatch.OFF)
        val goal = if (bytes.size < 8) ActivityTrackingDataWatch.defaultGoals else TimedValue(millis(4), int(0))
        return ActivityTrackingDataWatch(goal, alert(8, ActivityTrackingDataWatch.offStateFlow), alert(13, ActivityTrackingDataWatch.offStateAlt))
    }
}
