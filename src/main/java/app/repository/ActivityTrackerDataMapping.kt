package app.repository

import app.settings.ActivityTrackingData
import app.viewmodel.coroutines.ActivityTrackingDataWatch
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean

/**
 * The activity tracker settings the watch reported, in the app's form: the daily step goal as it
 * is, the goal-reached and move alerts as OffOnBoolean; each keeps the time the watch set it.
 */
fun ActivityTrackingDataWatch.toActivityTrackerData(): ActivityTrackingData = ActivityTrackingData(
    goalSteps,
    goalAlerts.toOffOnBoolean(),
    moveAlerts.toOffOnBoolean(),
)

private fun TimedValue<*>.toOffOnBoolean(): TimedValue<Any?> {
    val switch = value
    return TimedValue(timeMillis, if (switch is Enum<*> && switch !is OffOnBoolean) OffOnBoolean.toOffOnBoolean(switch) else switch)
}
