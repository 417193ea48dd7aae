package app.watchlog

import android.content.Context
import app.ble.device.BleMessenger
import app.ble.device.WatchDevice
import app.ble.services.UartService
import app.firmware.FirmwareDataModel
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import java.util.concurrent.ConcurrentLinkedQueue
import protobufModel.MessageV10

/**
 * What the protobuf worker keeps of its exchanges with one watch: the version data the watch
 * reported when the worker was made ([deviceData]), the V1 messages the watch sent on its own
 * (not answers to a request of the worker) until they are taken, and the work to run when the
 * watch's data must be read again ([onRefresh], [refreshDevice]) or a firmware upload goes on
 * ([onFirmwareUpload]).
 */
class MessageCenter(
    private val context: Context,
    val deviceData: FirmwareDataModel,
    val onRefresh: suspend () -> Unit,
    val onFirmwareUpload: suspend () -> Unit,
    val refreshDevice: (Any?) -> Any?,
) {
    private val received = ConcurrentLinkedQueue<MessageV10.MessageV1_0>()

    /** Keeps [message], which the watch sent on its own, until it is taken. */
    fun receive(message: MessageV10.MessageV1_0) {
        received.add(message)
    }

    /** The oldest message not taken yet, null when there is none. */
    fun take(): MessageV10.MessageV1_0? = received.poll()

    /** Drops every message not taken yet (the worker's collector is going away). */
    fun clear() {
        received.clear()
    }
}

/** The version data the watch reported (firmware version, model), as the message center keeps it. */
internal val WatchDevice.deviceData: FirmwareDataModel
    get() = firmwareDataModel

/** The link's UART service: the protobuf frames' way, whose receive state a disconnect resets. */
internal val BleMessenger.connection: UartService
    get() = getClientService(BleClientServiceType.UART) as UartService
