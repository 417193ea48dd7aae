package app.obtaro

import app.bytes.ByteUtils
import app.zip.TimedValue
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeVal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

/**
 * The watch's ALARM_LIST_SIZE_AND_TIMESTAMP notifications ([opcode][time set, seconds, 4 bytes low
 * first][count]): the number of alarms stamped with the list's time; null for any other value.
 */
internal fun Flow<*>.alarmListSizes(): Flow<TimedValue<Int>?> = map { value ->
    val frame = value as? ByteArray
    if (frame == null || frame.size < 6 || frame[0] != CommandsOpCodeVal.ALARM_LIST_SIZE_AND_TIMESTAMP.opCode) {
        null
    } else {
        val seconds = ByteUtils.bytesToInt(frame.copyOfRange(1, 5)).toLong() and 0xffffffffL
        TimedValue(seconds * 1000L, frame[5].toInt() and 0xff)
    }
}

/** The watch's ALARM_UNITARY notifications, one alarm each, with their opcode byte first. */
internal fun Flow<*>.alarmItems(): Flow<ByteArray> = mapNotNull { value ->
    (value as? ByteArray)?.takeIf { it.isNotEmpty() && it[0] == CommandsOpCodeVal.ALARM_UNITARY.opCode }
}
