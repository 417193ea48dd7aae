/*
 * Logs the vibration mode as a watch analytics value, then syncs it to the watch identified by its
 * serial number.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnNumber

suspend fun UserInterfaceSettingsSync.syncVibrationMode(
    watchDevice: DeviceSession,
    time: TimedValue<OffOnNumber>
) {
    analyticsRepository.logWatchValue(
        watchDevice,
        "watch_notification_vibration_mode",
        app.internal.j_2.w0(time.value)
    )
    syncNotificationVibrationMode(watchDevice.getSerialNumber(), time)
}
