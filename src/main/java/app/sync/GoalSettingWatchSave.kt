/*
 * Acts as a suspend function that takes a device session and a timed value, optionally logs the
 * value to analytics, and then saves it on the watch. The variant fixed at construction picks the
 * branch: 0 handles the step goal, 1 the goal alert, and any other number the move alert. When
 * skipRemote is true, logging is skipped but the save still runs.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

// The variant selects which goal setting is logged and saved on the watch
class GoalSettingWatchSave(
    private val skipRemote: Boolean,
    private val settingsRepo: ActivityTrackingRepository,
    private val variant: Int
) : suspend (DeviceSession, TimedValue<*>) -> Result<TimedValue<*>> {
    override suspend fun invoke(mDeviceSession: DeviceSession, p0: TimedValue<*>): Result<TimedValue<*>> {
        return when (variant) {
            0 -> {
                if (!skipRemote) {
                    settingsRepo.firebaseAnalyticsRepository.logAppValue(mDeviceSession, "watch_goal_steps", p0.value)
                }

                // The save's Result is mapped back to the incoming p0, so a success returns the
                // same timed value the caller passed in.
                mDeviceSession.getFactoryResetInfo().saveStepGoal(p0).map { p0 }
            }

            1 -> {
                if (!skipRemote) {
                    // The alert branches cast the value to OffOnBoolean only when logging is
                    // enabled, so with skipRemote set no cast happens before the save.
                    val remoteValue = (p0.value as OffOnBoolean).remoteValue
                    settingsRepo.firebaseAnalyticsRepository.logAppValue(mDeviceSession, "watch_goal_alert_enabled", remoteValue)
                }

                mDeviceSession.getFactoryResetInfo().saveGoalAlert(p0).map { p0 }
            }

            else -> {
                if (!skipRemote) {
                    val remoteValue = (p0.value as OffOnBoolean).remoteValue
                    settingsRepo.firebaseAnalyticsRepository.logAppValue(mDeviceSession, "watch_move_alert_enabled", remoteValue)
                }

                mDeviceSession.getFactoryResetInfo().saveMoveAlert(p0).map { p0 }
            }
        }
    }
}
