package watch

import app.zip.TimedValue

/**
 * The watch's user-interface settings as read in one fetch, each with the time it was set. The
 * order follows the app's UserInterfaceData; [timestamp] is the second value.
 */
class WatchInterfaceSnapshot(
    @JvmField val first: TimedValue<*>,
    @JvmField val timestamp: TimedValue<*>,
    @JvmField val third: TimedValue<*>,
    @JvmField val fourth: TimedValue<*>,
    @JvmField val fifth: TimedValue<*>,
    @JvmField val sixth: TimedValue<*>,
    @JvmField val seventh: TimedValue<*>,
    @JvmField val eighth: TimedValue<*>,
    @JvmField val ninth: TimedValue<*>
)
