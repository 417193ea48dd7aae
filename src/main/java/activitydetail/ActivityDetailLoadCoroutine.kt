/*
 * Loads an activity when its detail screen opens and prepares the view model around it. The stored
 * activity seeds the screen title and the pending edits. When a user account exists, waypoint
 * restoring and background point downloads start without being awaited. Finally the open time is
 * written through the activity DAO and an analytics event is sent.
 */
package activitydetail

import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.fenbetia.chronosnba.data.sync.activity.speed.SpeedTransferGet
import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.user.dao.AppUtils as TimeUtils
import extensions.activityTypeName

class ActivityDetailLoadCoroutine(
    private val vm: ActivityDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(vm) {
            // A missing activity ends the load here, so no open time is stored and no event is
            // sent.
            val activity = activitySessionRepository.getActivity(activityIdArgument.activityId) ?: return
            updateState { it.copy(title = activity.name) }
            pendingEdits = PendingEdits(activity.name, activity.description)
            // Without a user id, the waypoint and point downloads are skipped, but the open time
            // and the event still follow.
            val userId = userAccountRepository.observeUserAccount()?.userOid
            if (userId != null) {
                // Waypoints are restored in a separate coroutine. An activity that is already
                // restored, or whose type has no waypoints, only clears the sheet's waypoint
                // loading flag.
                when {
                    !activity.isWayPointsRestored && activity.activityType.supportsWaypoint() ->
                        viewModelScope.launch(coroutineContext) { restoreWaypoints(activity, userId) }
                    else -> bottomSheetState.value = bottomSheetState.value.copy(waypointsLoading = false)
                }
                // Download the heart rate points, and the speed points where the activity has speed.
                if (!activity.isHrmRestored || !activity.isSpeedRestored && activity.activityType.supportsSpeed()) {
                    val activityDataUseCase = activitySessionRepository.workScheduler
                    // When the type has speed, the heart rate request is queued with the speed
                    // request even if heart rate points are already restored.
                    if (activity.activityType.supportsSpeed()) {
                        val requests = listOf(
                            activityDataUseCase.createHrmTransferRequest(activity.id, userId),
                            OneTimeWorkRequest.Builder(SpeedTransferGet::class.java)
                                .setInputData(
                                    workDataOf(
                                        "ACTIVITY_ID" to activity.id.toString(),
                                        "USER_ID" to userId,
                                    )
                                )
                                .setConstraints(activityDataUseCase.constraints)
                                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MILLISECONDS)
                                .build(),
                        )
                        // KEEP ignores the request while unfinished work of the same name exists,
                        // so reopening the screen queues no duplicate. The two names differ, so
                        // the two paths never dedupe against each other.
                        WorkManager.getInstance(activityDataUseCase.context).enqueueUniqueWork(
                            "HrmSpeedPointWorkerDownload_${activity.id}",
                            ExistingWorkPolicy.KEEP,
                            requests,
                        )
                    } else {
                        WorkManager.getInstance(activityDataUseCase.context).enqueueUniqueWork(
                            "HrmPointWorkerDownload_${activity.id}",
                            ExistingWorkPolicy.KEEP,
                            listOf(activityDataUseCase.createHrmTransferRequest(activity.id, userId)),
                        )
                    }
                }
            }
            val openedAt = TimeUtils.now()
            val localDataSource = activitySessionRepository.activityDao
            withContext(activitySessionRepository.coroutineContext) {
                localDataSource.setOpenedAt(activityIdArgument.activityId, openedAt)
            }
            analyticsTracker.trackEvent(
                "activity_opened",
                mapOf(
                    "activity_type" to activity.activityType.activityTypeName(),
                    "activity_duration" to activity.duration,
                ),
            )
        }
    }
}
