package steps.sync

import app.ble.device.BleMessageSender
import app.util.hex

/** Results of the steps-log worker: a request the watch's protocol does not support. */
object ResultWrapperback {
    fun unsupported(): Result<ByteArray> =
        Result.failure(UnsupportedOperationException("Steps logs are not supported by the legacy protocol"))
}

/** The failure result carrying this error. */
fun Throwable.asError(): Result<ByteArray> = Result.failure(this)

/** The bytes as hex for the logs; "null" for no array. */
fun ByteArray?.toHex(): String = this?.hex ?: "null"

/** The watch's address, under the name the steps-log worker logs it by. */
fun BleMessageSender.getMacAddress(): String = macAddress
