/*
 * Sends protobuf messages of two protocol generations to a watch over the UART BLE service, and
 * runs one background collector chosen by firmware version. Both send paths refuse to write unless
 * the device's DFU worker reports READY, and they return a failed Result instead of throwing.
 * launchFirmwareCheck starts one collector coroutine and keeps it in job. cancelPendingJob runs
 * before each new launch and on disconnect; it clears the message center and cancels that job. The
 * constructor casts the session to WatchDevice, so any other SessionData throws ClassCastException
 * on construction.
 */
package app.watchlog

import android.content.Context
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuState
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import protobufModel.MessageV00
import protobufModel.MessageV10
import app.ble.device.BleMessenger
import app.ble.device.BleMessageSender
import app.ble.device.SessionData
import app.ble.device.WatchDevice
import app.ble.services.MessageCodec
import app.viewmodel.coroutines.PrivacyConverter
import app.viewmodel.coroutines.toFirmwareVersion
import app.usersettings.SwitchableLambda
import app.logging.TogLogger
import app.firmware.FirmwareDataModel

class ProtobufWorker(fenbetiaDevice: SessionData, context: Context, bleManager: BleMessenger, refreshDevice: SwitchableLambda) : BleMessageSender(bleManager, context, BleClientServiceType.UART) {

    /**
     * Holds the collector coroutine from launchFirmwareCheck. It is null before the first launch
     * and after cancelPendingJob.
     */
    var job: Job? = null
    val messageQueue = HttpErrorListener()
    /**
     * Built once from the watch's device data, the refreshDevice lambda and two coroutine helpers
     * that hold this worker. cancelPendingJob clears it before it cancels job.
     */
    val messageCenter = MessageCenter(context, (fenbetiaDevice as WatchDevice).deviceData, RefreshDeviceCoroutine(this),
        UploadFirmwareCoroutine(this), refreshDevice)
    val device: SessionData = fenbetiaDevice

    @JvmName("sendV0Message")
    suspend fun sendV0Message(message: MessageV00.MessageV0_0): Result<Unit> {
        // While the DFU worker is not READY, nothing is written. The caller gets a failed Result
        // that carries an IllegalStateException.
        if ((device as WatchDevice).dfuWorker.state.value != DfuState.READY) {
            TogLogger.log("DFU NOT READY!! ${(device as WatchDevice).dfuWorker.state.value}")
            return Result.failure(IllegalStateException("DFU NOT READY!!"))
        }
        val data = message.toByteArray()
        TogLogger.log("Protobuf V0 Send message to watch: $message")
        // The payload goes out in one characteristic write, prefixed with the varint that
        // MessageCodec.encodeVarint derives from it. The empty map {} keeps success or failure but
        // drops the write's value.
        val result = writeCharacteristic(MessageCodec.encodeVarint(data) + data, false)
        return result.map { }
    }

    @JvmName("sendV1Message")
    suspend fun sendV1Message(message: MessageV10.MessageV1_0, shouldUpdateCenter: Boolean): Result<List<MessageV10.MessageV1_0>> {
        // This path always asks for a response, so the Result carries the watch's replies.
        return requestV1Messages(message, shouldUpdateCenter, true)
    }

    @JvmName("requestV1Messages")
    suspend fun requestV1Messages(message: MessageV10.MessageV1_0, shouldUpdateCenter: Boolean, requireResponse: Boolean): Result<List<MessageV10.MessageV1_0>> {
        if ((device as WatchDevice).dfuWorker.state.value != DfuState.READY) {
            TogLogger.log("DFU NOT READY!! ${(device as WatchDevice).dfuWorker.state.value}")
            return Result.failure(IllegalStateException("DFU NOT READY!!"))
        }
        // sendMessage returns generic messages, and each one is cast to MessageV1_0. Result.map
        // rethrows a failing cast instead of wrapping it in the Result.
        val data = sendMessage(message, requireResponse, shouldUpdateCenter)
        return data.map { messages -> messages.map { it as MessageV10.MessageV1_0 } }
    }

    suspend fun cancelPendingJob(reason: String?) {
        // The center is cleared before the job is cancelled. A null reason gives a
        // CancellationException with no message. Setting job to null means a repeat call only
        // clears the center.
        messageCenter.clear()
        this.job?.cancel(CancellationException(reason))
        this.job = null
    }

    suspend fun launchFirmwareCheck(scope: CoroutineScope) {
        cancelPendingJob(null)
        // A missing firmware version is parsed as an empty string rather than skipping the check.
        val firmwareDataModel = ((device as WatchDevice).firmwareVersion ?: "").toFirmwareVersion()
        val firmwareDataModration = FirmwareDataModel(7, 9, 0, 252)
        TogLogger.logEntry(TogPrivacy.N, "FW version = ${(device as WatchDevice).firmwareVersion} $firmwareDataModel")
        // Firmware below 7.9.0.252 gets the sync collector, newer firmware the state collector.
        if(firmwareDataModel.compareWith(firmwareDataModration) < 0){
            // The launched job is kept in job, so the next launch or a disconnect can cancel it.
            // Each collector gets this worker and a null second argument.
            this.job = scope.launch { MessageSyncCollector(this@ProtobufWorker, null).run() }
        }else{
            this.job = scope.launch { MessageStateCollector(this@ProtobufWorker, null).run() }
        }
    }

    suspend fun onDeviceDisconnected() {
        cancelPendingJob("onDeviceDisconnected")
        // On the legacy protocol the method stops here and the BLE connection is not reset.
        // Otherwise the connection is reset after the job is cancelled.
        if (isLegacyProtocol()) {
            TogLogger.logLine(TogPrivacy.N, "ProtobufWorker: unsupported firmware version")
            return
        }
        bleManager.connection.reset()
    }

    companion object {
        /** [worker]'s [sendV0Message], for the Java frames that pass the worker explicitly. */
        @JvmStatic
        @JvmName("sendV0Message")
        suspend fun sendV0Message(worker: ProtobufWorker, message: MessageV00.MessageV0_0): Result<Unit> = worker.sendV0Message(message)

        /** [worker]'s [sendV1Message], for the Java frames that pass the worker explicitly. */
        @JvmStatic
        @JvmName("sendV1Message")
        suspend fun sendV1Message(worker: ProtobufWorker, message: MessageV10.MessageV1_0, shouldUpdateCenter: Boolean): Result<List<MessageV10.MessageV1_0>> =
            worker.sendV1Message(message, shouldUpdateCenter)
    }
}
