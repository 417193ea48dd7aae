/*
 * Logs a watch_restoration analytics event for one watch, runs each repository's sync step for it
 * in a fixed order, and then disconnects it.
 */
package app.device3

import app.device.DeviceSession
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

class WatchRestorer(
    private val observer: WatchObserver,
    private val watch: DeviceSession
) {
    // Pushes the data kept on the phone back to the watch, one repository after another.
    @Suppress("LongMethod")
    suspend fun run() {
        TogLogger.logDebug(TogPrivacy.N, "WatchObserver restoreData on watchSN=${watch.serialNumber}")
        // This event is sent before any sync, so it is recorded even when a later step throws.
        observer.firebaseAnalyticsRepository.logEventWithDefaults(
            watch,
            "watch_restoration"
        )
        // Each call is awaited before the next starts. An exception leaves run and skips the
        // remaining steps, disconnectDevice included.
        observer.unitSettingsRepository.pushAllUnits()
        observer.userSettingRepository.pushMeasurements()
        observer.powerSettingRepository.syncEcoModeAndSleep(watch.serialNumber)
        observer.userInterfaceRepository.uploadAllSettings(watch.serialNumber)
        observer.compassRepository.syncFromWatch(watch.serialNumber)
        observer.altimeterRepository.restoreClimateZone(watch.serialNumber)
        observer.timeDateSettingRepository.refreshFormats()
        observer.notificationRepository.pushNotificationState(watch.serialNumber)
        observer.activityTrackingRepository.synchroniseAlerts(serial = watch.serialNumber)
        observer.timezoneRepository.uploadTimezonesFor(watch.serialNumber)
        // This is the only step given the whole session rather than its serial number.
        observer.stepsLogsRepository.restoreStepsForWatch(watch)
        observer.alarmRepository.restoreAlarms(watch.serialNumber)
        watch.disconnectDevice()
    }
}
