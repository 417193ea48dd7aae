package dateformat

import java.util.TimeZone

/**
 * Time helpers shared by the date formatting.
 */
object TimeUtils {

    /**
     * [millis], an instant in milliseconds since the epoch, moved by the device's time zone
     * offset at that instant: the local wall-clock time counted as if it were UTC, so that whole
     * days divide out on local midnights.
     */
    @JvmStatic
    fun adjustMillis(millis: Long): Long = millis + TimeZone.getDefault().getOffset(millis)
}
