// Retry of a watch transfer step: the step runs again after a pause when it fails.
package bytes

import verticalspeed.toWatchVerticalSpeed as verticalSpeedToWatch
import verticalspeed.toVerticalSpeedUnit as verticalSpeedFromWatch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlin.time.Duration

object ByteUtils {
    /** Throws IllegalArgumentException with [message] unless [condition] holds. */
    @JvmStatic
    fun checkArgument(condition: Boolean, message: String) {
        require(condition) { message }
    }

    /** The watch's vertical speed unit for [unit] (verticalspeed/VerticalSpeedUnits.kt). */
    @JvmStatic
    fun toWatchVerticalSpeed(unit: com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit): com.fenbetia.tissotble.models.UnitSettingsWatch.VerticalSpeed = unit.verticalSpeedToWatch()

    /** The app's vertical speed unit for the watch's [unit]. */
    @JvmStatic
    fun toVerticalSpeedUnit(unit: com.fenbetia.tissotble.models.UnitSettingsWatch.VerticalSpeed): com.fenbetia.chronosnba.domain.model.enumeration.VerticalSpeedUnit = unit.verticalSpeedFromWatch()

    /** [value] boxed, as a suspend function's result. */
    @JvmStatic
    fun fromInt(value: Int): Any = value

    /**
     * Runs [block] and returns what it returns. When it throws, waits [delayMillis] and runs it
     * again, at most [retries] more times; the last failure is then thrown. Cancellation is never
     * retried.
     */
    @JvmStatic
    suspend fun <T> retryWithDelay(delayMillis: Long, retries: Int, block: suspend () -> T): T {
        var attempt = 0
        while (true) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (attempt >= retries) throw e
                attempt++
                delay(delayMillis)
            }
        }
    }

    /**
     * Runs [block] at most [retries] times and returns its first non-null value, waiting [pause]
     * between runs; null when no run gave one.
     */
    @JvmStatic
    suspend fun <T> retryWithTimeout(pause: Duration, retries: Int, block: suspend () -> T?): T? {
        for (attempt in 1..retries) {
            val value = block()
            if (value != null) return value
            if (attempt < retries) delay(pause)
        }
        return null
    }

    /** The int of a big-endian byte array: app.bytes.ByteUtils.toInt. */
    @JvmStatic
    fun toInt(bytes: ByteArray): Int = app.bytes.ByteUtils.toInt(bytes)

    /** The 4 bytes of [value], low byte first: app.bytes.ByteUtils.toBytes. */
    @JvmStatic
    fun toBytes(value: Int): ByteArray = app.bytes.ByteUtils.toBytes(value)
}
