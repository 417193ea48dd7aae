/*
 * Logs the watch's notification on/off value to analytics, then syncs the notification state
 * through the repository.
 */
package app.sync

import fd.AlertSettingsSync as UserInterfaceRepository

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

class WatchNotificationsJob(private val repository: UserInterfaceRepository, private val request: DeviceSession) {
    suspend operator fun invoke(input: TimedValue<OffOnBoolean>) {
        // The event records the remoteValue of the OffOnBoolean, while the sync call below
        // receives the whole timed value.
        repository.firebaseAnalyticsRepository.logWatchValue(request,"watch_notifications_activation",(input.value as OffOnBoolean).remoteValue)
        repository.syncNotificationState(input)
    }
}
