/*
 * Logs the step goal set on the watch to analytics, then saves it as the step goal.
 */
package app.sync

import app.device.DeviceSession
import app.zip.TimedValue

class WatchGoalStepsJob(private val repository: ActivityTrackingRepository,private val request: DeviceSession) {
    suspend operator fun invoke(input: TimedValue<*>) {
        repository.firebaseAnalyticsRepository.logWatchValue(request,"watch_goal_steps",input.value)
        // The cast checks only that input is a TimedValue; the Int payload is assumed and is not
        // verified here.
        @Suppress("UNCHECKED_CAST")
        repository.saveStepGoal(input as TimedValue<Int>)
    }
}
