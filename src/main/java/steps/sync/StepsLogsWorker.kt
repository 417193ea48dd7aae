/*
 * Builds pedometer commands for the watch over the general log transfer BLE service: erasing daily
 * records, fetching one day's quarter records, and writing records back. Each command starts with
 * a control op code byte followed by the pedometer source byte. Each public method checks
 * isLegacyProtocol first and returns an unsupported or error value without sending anything.
 * Results come back as values rather than exceptions.
 */
package steps.sync

import android.content.Context
import android.util.SparseArray
import app.ble.device.BleMessageSender
import app.ble.device.BleMessenger
import errors.BleException
import org.joda.time.DateTime as DateTimeValue
import org.joda.time.DateTimeZone
import app.logging.TogLogger
import dalbetro.DalbeTroSendBleModel
import app.ui.screens.ScreenComposables
import app.user.dao.AppUtils
import app.bytes.ByteUtils
import com.fenbetia.tissotble.bleservice.GeneralLogTransfersDataSource
import com.fenbetia.tissotble.bleservice.StepsLogsOpCodeCtrl
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.worker.steps.StepsLogsOpCode
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import io.bytes.ByteChunkBuffer
import java.io.Serializable

class StepsLogsWorker(context: Context, bleManager: BleMessenger) :
    BleMessageSender(
        bleManager,
        context,
        BleClientServiceType.GENERAL_LOG_TRANSFER
    ) {

    suspend fun eraseDailyRecords(): Result<ByteArray> {
        // On the legacy protocol no bytes are sent.
        if (isLegacyProtocol()) return ResultWrapperback.unsupported()
        val ersCodeBytes = byteArrayOf(StepsLogsOpCodeCtrl.ERASE_DAILY_RECORDS.opCode, GeneralLogTransfersDataSource.PEDOMETER.code.toByte())
        return sendCommand(ersCodeBytes)
    }
    suspend fun getDalbeTro(timestamp: DateTimeValue): Serializable {
        return try {
            // This return leaves the function directly with the error value.
            if (isLegacyProtocol()) return BleException().asError()
            val customData = ByteChunkBuffer()
            val op = byteArrayOf(StepsLogsOpCodeCtrl.GET_DAILY_RECORD.opCode, GeneralLogTransfersDataSource.PEDOMETER.code.toByte())
            customData.writeBytes(op)
            val date = byteArrayOf(
                    (timestamp.year - 2000).toByte(), // years since 2000
                    timestamp.monthOfYear.toByte(),
                    timestamp.dayOfMonth.toByte(),
                    ScreenComposables.dayOfYear(timestamp).toByte()  // id of the quarter entry of the given date
            )
            val today = DateTimeValue(DateTimeZone.getDefault())
            // The count runs from the start index to the end of the range. For a past day it
            // covers the rest of 96 entries, so a start of 10 gives 86. For today it stops at the
            // current index inclusive, so a current index of 40 and a start of 10 give 31.
            val quartersCnt = if (AppUtils.isSameDay(timestamp, today)) {
                (ScreenComposables.dayOfYear(today) + 1 - date.last().toInt())
            } else  {
                (96 - date.last().toInt())
            }
            customData.writeBytes(date)
            // The count is sent as a single byte, and values up to 96 fit without wrapping.
            customData.writeByte(quartersCnt.toByte())
            TogLogger.logDebug(TogPrivacy.P, "StepsLogsWorker.getDalbeTro, sending ${customData.toByteArray2().toHex()} to watchSN=${getMacAddress()}")
            // Positions 0 and 2 hold the pedometer source and the DAILY_RECORD op code. These are
            // the same positions StepsEmitter checks in notifications.
            val ret = sendRawCommand(customData.toByteArray2(), SparseArray<Byte>().apply {
                put(0, GeneralLogTransfersDataSource.PEDOMETER.code.toByte())
                put(2, StepsLogsOpCode.DAILY_RECORD.opCode)
            }, true, 5 * 1000)
            // getOrThrow rethrows a failed result, and the catch below turns it into an error
            // value.
            return ret.getOrThrow()
        } catch (t: Throwable) {
            // Any Throwable, including a failed cast or a send error, becomes an error value
            // instead of propagating.
            t.asError()
        }
    }

    /** Send steps logs in the given list to the watch */
    suspend fun sendDalbeTro(logs: ArrayList<DalbeTroSendBleModel>): List<Result<ByteArray>> {
        // The legacy case yields a single unsupported result, whatever the size of the list.
        if (isLegacyProtocol()) return listOf(ResultWrapperback.unsupported())
        val results = ArrayList<Result<ByteArray>>()
        val customData = ByteChunkBuffer()
        for (log in logs) {
            // The buffer is reused across logs, so clearing it keeps each message limited to the
            // current log.
            customData.chunks.clear()
            customData.writeBytes(
                byteArrayOf(
                    StepsLogsOpCodeCtrl.SET_DAILY_RECORD.opCode,
                    GeneralLogTransfersDataSource.PEDOMETER.code.toByte()
                )
            )
            val dataFragment = ByteChunkBuffer()
            dataFragment.writeBytes(
                byteArrayOf(
                    log.dateQuarterRecord.year,
                    log.dateQuarterRecord.month,
                    log.dateQuarterRecord.day,
                    log.dateQuarterRecord.quarterIndex
                )
            )
            // The entry count is one byte, so counts above 255 wrap.
            dataFragment.writeByte(log.content.size.toByte()) // number of entries
            for (entry in log.content) {
                val entryBytes = ByteChunkBuffer()
                // Each entry is ten bytes: five 16-bit fields in a fixed order.
                entryBytes.writeBytes(ByteUtils.toShortBytes(entry.walkSteps.toShort()))
                entryBytes.writeBytes(ByteUtils.toShortBytes(entry.runSteps.toShort()))
                // The top bit flags sensorsOff and the low 15 bits carry the duration. For
                // example, duration 900 with sensors off gives 0x8384, which becomes the short
                // -31868.
                val compDuration = ((if (entry.sensorsOff) 0b10000000_00000000 else 0) or entry.duration).toShort()
                entryBytes.writeBytes(ByteUtils.toShortBytes(compDuration))
                entryBytes.writeBytes(ByteUtils.toShortBytes(entry.burnedEnergy.toShort()))
                entryBytes.writeBytes(ByteUtils.toShortBytes(entry.distance.toShort()))
                dataFragment.writeBytes(entryBytes.toByteArray2())
            }
            customData.writeBytes(dataFragment.toByteArray2())
            val msg = customData.toByteArray2()
            TogLogger.logInfo(TogPrivacy.P, "StepsLogsWorkerSend.sendDalbeTro: sending ${msg.size} bytes: ${msg.toHex()} to watchSN=${getMacAddress()}")
            // Each log is sent as its own command, and a failure does not stop the loop. Results
            // stay in the same order as the input logs.
            val res :Result<ByteArray> = sendCommand(msg)
            val success = res.isSuccess
            TogLogger.logDebug(TogPrivacy.P, "StepsLogsWorker success?${success}, res=${res.getOrNull().toHex()}")
            results.add(res)
        }
        return results
    }
}
