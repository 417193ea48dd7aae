/*
 * A predicate that accepts a location-interval-delay entry only when its watch's device key equals
 * the session device's key, so callers can filter or find entries for one device.
 */
package app.sync

import app.device.DeviceSession
import app.watch.WatchLocationIntervalDelay

class LocationDelayComparator(
    private val device: DeviceSession,
    private val mode: Int,
) : (WatchLocationIntervalDelay) -> Boolean {

    override fun invoke(watchLocationDelay: WatchLocationIntervalDelay): Boolean {
        return when (mode) {
            0 -> {
                watchLocationDelay.appWatch.getDeviceKey() == device.getDeviceKey()
            }

            else -> {
                watchLocationDelay.appWatch.getDeviceKey() == device.getDeviceKey()
            }
        }
    }
}
