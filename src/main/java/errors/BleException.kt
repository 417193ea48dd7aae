package errors

/**
 * The watch link's failure: thrown (usually with no argument) when a watch command can't be run,
 * e.g. on a protocol version that lacks it or when the connection is lost.
 */
class BleException @JvmOverloads constructor(
    message: String? = "BLE operation failed",
    cause: Throwable? = null,
) : Exception(message, cause)
