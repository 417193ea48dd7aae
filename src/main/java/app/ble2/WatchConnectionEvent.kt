package app.ble2

import app.device.DeviceSession

/** One change of a watch's link, as [FenbetiaBleService.connectionEvents] hands it on. */
data class WatchConnectionEvent(val watch: DeviceSession, val isConnected: Boolean)
