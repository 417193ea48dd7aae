package ag.sportradar.mobile.widgets.us.viewmodel.pvr

import korlibs.time.DateTime
import korlibs.time.TimeProvider
import korlibs.time.milliseconds

/**
 * The offset is in milliseconds and is negative when the start lies in the past.
 */
class PvrTimeProvider(val offsetMilliseconds: Double) : TimeProvider {

    // The start timestamp is in seconds; the offset is taken against the current wall clock
    // Example: a start of 1,000 s with the wall clock at 1,600,000 ms gives an offset of
    // -600,000 ms.
    constructor(startTimestamp: Long) : this((startTimestamp * 1000 - System.currentTimeMillis()).toDouble())

    override fun now(): DateTime = DateTime.fromUnixMillis(System.currentTimeMillis()) + offsetMilliseconds.milliseconds
}
