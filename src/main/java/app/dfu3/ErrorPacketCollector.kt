/*
 * Handles error packets from the watch during an upload and forwards only those that need a retry.
 * Byte 1 holds the status code and the last four bytes the failed index. A low-power code, or
 * errorCount reaching 150, cancels the scope. lastErrorIndex and errorCount live on the uploader,
 * so repeat tracking spans every packet.
 */
package app.dfu3

import app.ble.BleSettings
import app.bytes.bytesToInt
import app.logging.TogLogger
import com.fenbetia.tissotble.models.DfuWatchStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

class ErrorPacketCollector(
    private val downstream: FlowCollector<ByteArray>,
    private val uploader: DfuUploader,
    private val watchId: String,
    private val scope: CoroutineScope,
) : FlowCollector<ByteArray> {
    override suspend fun emit(value: ByteArray) {
        // The last four bytes carry the index of the failed packet
        val index = bytesToInt(value.sliceArray(value.size - 4..value.size - 1))

        // The logged packet number divides the index by packetLength minus 6; with a packetLength
        // of 20, index 140 logs packet 10.
        TogLogger.logError(
            TogPrivacy.N,
            "ERROR RECEIVED ${DfuWatchStatus.StatusCode.fromValue(value[1])} packet ${index / (BleSettings.packetLength - 5 - 1)} index: $index",
        )

        if (value[1] == DfuWatchStatus.StatusCode.LOW_POWER.value) {
            uploader.analyticsRepository.logLowBatteryError(watchId)
            uploader.onLowPowerError()
            scope.cancel(
                CancellationException("Low Power Error"),
            )
        }

        // errorCount grows only when the same index fails again and is never reset here, so it
        // counts repeats over the whole upload.
        if (uploader.lastErrorIndex == index) {
            uploader.errorCount++
        }

        if (uploader.errorCount >= 150) {
            TogLogger.logError(
                TogPrivacy.N,
                "Too much errors",
            )
            uploader.onTooManyErrors()
            scope.cancel(CancellationException("Too much errors"))
        }

        // This is computed before lastErrorIndex is overwritten; in the other order it would
        // always be false.
        val retry = uploader.lastErrorIndex != index

        if (retry) {
            TogLogger.logError(
                TogPrivacy.N,
                "Retry",
            )
        }

        uploader.lastErrorIndex = index

        // Only a new failing index is passed on: indices 40, 40, 41 forward the first and third
        // packets.
        if (retry) {
            downstream.emit(value)
        }
    }
}
