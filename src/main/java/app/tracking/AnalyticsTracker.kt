package app.tracking

import app.device.DeviceSession
import app.watch.WatchEvent

/**
 * What the app reports to analytics: app events and screens, values read from or set for a watch,
 * watch events and errors. FirebaseAnalyticsRepository is the implementation.
 */
interface AnalyticsTracker {

    /** Asks the watch for its event history when the last sync is over an hour old. */
    suspend fun syncHourlyEvents(watch: DeviceSession)

    /** Logs each event read from the watch. */
    suspend fun sendWatchEvents(watchInfo: DeviceSession, events: List<WatchEvent>)

    /** Logs an app event with the app hash added to its parameters. */
    suspend fun logAppEvent(eventName: String, params: Map<String, Any?>)

    suspend fun logPairingError(serialNumber: String)

    suspend fun logScreenView(screenName: String)

    /** A value the user set in the app for the watch. */
    suspend fun logAppValue(watchInfo: DeviceSession, eventName: String, value: Any?)

    /** A value read from the watch. */
    suspend fun logWatchValue(watchInfo: DeviceSession, eventName: String, value: Any?)

    suspend fun logWatchEventBySerial(eventName: String, serialNumber: String, params: Map<String, Any?>)

    suspend fun logWatchEventByHash(eventName: String, serialNumber: String, params: Map<String, Any?>)

    suspend fun logLowBatteryError(serialNumber: String?)
}
