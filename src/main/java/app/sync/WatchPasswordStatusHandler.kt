/*
 * Routes a watch password status by its value. Any status other than COMPLETE or UNKNOWN is
 * stamped with the current time and scoped to this watch's serial number under SECURITY /
 * WATCH_PASSWORD_STATUS. It is then passed to receiveValues with a save callback, a send-to-watch
 * callback and an empty final callback. COMPLETE and UNKNOWN skip that sync. UNKNOWN is first
 * logged to analytics as watch_password_status, and both then finish by refreshing the goal in the
 * session's file storage.
 */
package app.sync

import app.device.DeviceSession
import app.sync4.ChangeScope
import app.sync4.SingleScope
import app.sync4.WatchEntry
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.enumeration.PasswordStatus
import java.util.Calendar
import javax.inject.Inject

class WatchPasswordStatusHandler @Inject constructor(
    private val syncRepository: WatchPasswordSync,
    private val firebaseAnalyticsRepository: FirebaseAnalyticsRepository
) : WatchPasswordRepository{
    override suspend operator fun invoke(deviceSession: DeviceSession, status: PasswordStatus) {
        if(status != PasswordStatus.COMPLETE && status != PasswordStatus.UNKNOWN){
            syncRepository.receiveValues(
                WatchEntry(deviceSession, TimedValue(Calendar.getInstance().timeInMillis, status)),
                { syncRepository.saveWatchPasswordStatus(deviceSession, it) },
                ChangeScope("SECURITY", "WATCH_PASSWORD_STATUS", SingleScope(deviceSession.serialNumber)),
                { syncRepository.sendWatchPasswordStatus(deviceSession, it) },
                { }
            )
        }else{
            if(status == PasswordStatus.UNKNOWN) {
                val passwordStatusString = status.passwordStatusToString()
                firebaseAnalyticsRepository.logWatchValue(
                    deviceSession,
                    "watch_password_status",
                    passwordStatusString
                )
            }
            deviceSession.fileStorage.refreshGoal()
        }
    }
}
