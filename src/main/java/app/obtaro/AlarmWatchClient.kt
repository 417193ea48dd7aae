package app.obtaro

import android.content.Context
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.security.mutualauth.CommandsOpCodeCtrl
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import oa.toHexString
import oa.toLittleEndianBytes
import io.bytes.ByteChunkBuffer
import app.logging.TogLogger
import app.zip.TimedValue
import app.ble.device.BleMessageSender
import app.ble.device.BleMessenger
import errors.BleException
import app.viewmodel.coroutines.AlarmDataWatch as WatchAlarm

class AlarmWatchClient(
    context: Context,
    bleManager: BleMessenger,
) : BleMessageSender(bleManager, context, BleClientServiceType.WATCH_CONFIGURATION) {
    /**
     * No replay: getAlarmList only sees events emitted after first() subscribes.
     */
    val alarmEvents = MutableSharedFlow<TimedValue<List<WatchAlarm>>>()
    val alarmList = MutableStateFlow<TimedValue<List<WatchAlarm>>?>(null)

    /** Whether the watch takes the alarm commands (the protocol they need); AlarmStateCollector sends only then. */
    fun isReady(): Boolean = isNewProtocol()

    @JvmName("getAlarmList")
    suspend fun getAlarmList(): Result<TimedValue<List<WatchAlarm>>> =
        kotlin.runCatching {
            // runCatching turns this into a failed Result, so these commands are never sent on the
            // legacy protocol.
            if (isLegacyProtocol()) {
                throw BleException()
            }
            // The reply arrives through ObtaRoLoop, which emits the decoded list here: asked for once it is listened to.
            alarmEvents.onSubscription {
                writeCharacteristic(
                    byteArrayOf(CommandsOpCodeCtrl.GET_ALARM_LIST_SIZE_AND_TIMESTAMP.opCode),
                )
            }.first()
        }

    suspend fun sendAlarmList(value: TimedValue<List<WatchAlarm>>): Result<TimedValue<List<WatchAlarm>>> =
        kotlin.runCatching {
            if (isLegacyProtocol()) {
                throw BleException()
            }
            // Reverses ObtaRoLoop's conversion back to a year offset from 2000 and a 1-based
            // month.
            val alarmList = value.value.map { item ->
                WatchAlarm.withYearAndMonth(item, item.year - 2000, item.month + 1)
            }
            val timedValue = TimedValue(value.timeMillis, alarmList)
            // Header is the opcode, the timestamp in seconds as little-endian bytes, then the
            // count. Items follow with one write each.
            val info = ByteChunkBuffer().apply {
                writeByte(CommandsOpCodeCtrl.SET_ALARM_LIST_SIZE_AND_TIMESTAMP.opCode)
                writeBytes(timedValue.toSeconds().toLittleEndianBytes())
                // The count is one byte, so 3 alarms send 0x03 and 256 would wrap to 0.
                writeByte(alarmList.size.toByte())
            }.toByteArray()
            TogLogger.logDebug(
                TogPrivacy.N,
                "Send alarm list info ${info.toHexString()}",
            )
            writeCharacteristic(info)
            timedValue.value.forEach { item ->
                val bytes = ByteChunkBuffer().apply {
                    writeByte(CommandsOpCodeCtrl.SET_ALARM_UNITARY.opCode)
                    writeBytes(item.toByteArray())
                }.toByteArray()
                TogLogger.logDebug(
                    TogPrivacy.N,
                    "Send alarm item ${bytes.toHexString()}",
                )
                writeCharacteristic(bytes)
            }
            // Returns the caller's value, not the converted list.
            value
        }
}
