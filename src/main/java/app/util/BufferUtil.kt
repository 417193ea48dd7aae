package app.util

import errors.BleException

/**
 * Results shared by the watch commands.
 */
object BufferUtil {
    /**
     * What a command answers on a watch that only speaks the legacy protocol: a failure with a
     * BleException, the same as the commands that throw BleException when isLegacyProtocol().
     */
    @JvmStatic
    fun <T> legacyProtocolResult(): Result<T> = Result.failure(BleException())

    /** The same failure, for a command the connected watch does not support. */
    @JvmStatic
    fun <T> unsupportedResult(): Result<T> = Result.failure(BleException())

    /** The same failure, for a protocol the connected watch does not speak. */
    @JvmStatic
    fun <T> unsupportedProtocolResult(): Result<T> = Result.failure(BleException())
}
