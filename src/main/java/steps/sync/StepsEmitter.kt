/*
 * Takes each raw notification from an upstream flow, casts it to a byte array and either filters
 * or decodes it before handing it to the downstream collector. The worker is consulted only for
 * the protocol check and for the MAC address used in logging.
 */
package steps.sync

import app.logging.TogLogger
import dalbetro.DateQuarterRecord
import dalbetro.DalbeTroDayRecords
import com.fenbetia.tissotble.bleservice.GeneralLogTransfersDataSource
import com.fenbetia.tissotble.worker.steps.StepsLogsOpCode
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector over PEDOMETER notification buffers.
 * With [mode] 0 it forwards only NEW_RECORD_CREATED notifications (new protocol only);
 * with any other mode it parses the notification into [DalbeTroDayRecords].
 */
class StepsEmitter(
    private val downstream: FlowCollector<Any?>,
    private val worker: StepsLogsWorker,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value that is not a ByteArray, null included, fails this cast and throws.
        val value = value as ByteArray
        if (mode == 0) {
            val notify = value
            // The size check guards the read of byte 2, which holds the op code, and byte 0 must
            // match the pedometer source.
            if (worker.isNewProtocol() && notify.size > 2 && notify[0] == GeneralLogTransfersDataSource.PEDOMETER.code.toByte()) {
                // Op codes with no matching entry map to UNKNOWN, so they are dropped.
                val opCode = StepsLogsOpCode.entries.find { it.code.toByte() == notify[2] } ?: StepsLogsOpCode.UNKNOWN
                if (opCode == StepsLogsOpCode.NEW_RECORD_CREATED) {
                    downstream.emit(value)
                }
            }
        } else {
            val notify = value
            TogLogger.logDebug(TogPrivacy.N, "Received steps NEW_RECORD_CREATED, from watchSN=${worker.getMacAddress()}")
            // Skips the three header bytes, so a buffer shorter than three bytes makes copyOfRange
            // throw.
            val payload = notify.copyOfRange(3, notify.size)
            val dateTime = DateQuarterRecord.toDateTime(payload.copyOfRange(0, 4).toLong())
            // Everything after the four date bytes is decoded as one record and wrapped in a
            // one-element list.
            val record = listOf(payload.drop(4).toByteArray().toRecord())
            downstream.emit(DalbeTroDayRecords(record, dateTime))
        }
    }
}
