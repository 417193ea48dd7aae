package watch

import app.zip.TimedValue

/**
 * The watch's user-interface settings as live sources; each [Source.current] reads the value held
 * at the moment of the call. The order follows [WatchInterfaceSnapshot].
 */
class WatchInterfaceState(
    @JvmField val first: Source,
    @JvmField val timestamp: Source,
    @JvmField val third: Source,
    @JvmField val fourth: Source,
    @JvmField val fifth: Source,
    @JvmField val sixth: Source,
    @JvmField val seventh: Source,
    @JvmField val eighth: Source,
    @JvmField val ninth: Source
) {
    fun interface Source {
        fun current(): TimedValue<*>
    }
}
