package results

import errors.BleException

/**
 * Results that watch commands give without talking to the watch.
 */

/** A command the connected watch does not support (it speaks the legacy protocol). */
fun <T> commandNotSupported(): Result<T> = Result.failure(BleException("Command not supported by the watch"))

/** Nothing to read: a success without a value. */
fun <T> emptyResult(): Result<T?> = Result.success(null)
