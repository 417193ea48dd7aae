/*
 * Deletes the current activity, logs its id, then sends an "activity_deleted" analytics event with
 * the type name and duration read from the screen state. If deletion throws, neither the log nor
 * the event happens. screenState.value must be an ActivityDetailUiState, or the cast throws.
 */
package activitydetail

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel
import extensions.activityTypeName
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

suspend fun ActivityDetailViewModel.deleteActivityCoroutine() {
    val id = activityIdArgument.activityId

    activitySessionRepository.deleteActivity(id)

    TogLogger.logDebug(TogPrivacy.N, "Deleted activity=${activityIdArgument.activityId}")

    analyticsTracker.logEvent(
        "activity_deleted",
        mapOf(
            "activity_type" to (screenState.value as ActivityDetailUiState).activities.activityType.activityTypeName(),
            "activity_duration" to (screenState.value as ActivityDetailUiState).activities.duration
        )
    )
}
