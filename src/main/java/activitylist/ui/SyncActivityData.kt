/*
 * Restores one activity's waypoints. It loads them from the DAO by activity id and hands them to
 * UploadHelper with the application. It then marks the summary restored and pushes a state update
 * to the model.
 */
package activitylist.ui

import app.track.points.ActivitySummary
import android.app.Application
import androidx.compose.ui.node.v0_2
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListViewModel
import activitydb.ActivityDaoImpl
import kotlinx.coroutines.CoroutineScope
import upload.UploadHelper

class SyncActivityData(
    private val model: ActivityListViewModel,
    private val activity: ActivitySummary
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = (model.activitySessionRepository.activityDao as ActivityDaoImpl).getWayPoints(activity.id)
        val app: Application = model.getApplication()
        UploadHelper.restoreWaypoints(app, activity.id, list)
        // Set only after restoreWaypoints returns, so an exception there leaves the flag
        // unchanged.
        activity.isWayPointsRestored = true
        model.updateState(v0_2(model, 28))
    }
}
