/*
 * Handles a tap on an activity row, with the arity field choosing the step: 0 navigates to the
 * activity's detail screen, 1 hands a new arity-0 handler to DelayedActions.withDelay so
 * navigation happens later, and any other value works on waypoints through the fragment's view
 * model.
 */
package activitylist.ui

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.track.points.ActivitySummary
import com.fenbetia.chronosnba.presentation.feature.activitylist.ActivityListFragment
import kotlinx.coroutines.launch
import util.delay.DelayedActions

internal class ActivityListClickLambda(
    private val activity: ActivitySummary,
    private val viewModel: ActivityListFragment,
    private val arity: Int
) : () -> Unit {

    /**
     * Arity 2 here selects the waypoint branch of invoke.
     */
    constructor(viewModel: ActivityListFragment, activity: ActivitySummary) : this(activity, viewModel, 2)

    override fun invoke() {
        when (arity) {
            0 -> {
                viewModel.findNavController().navigate(ActionToActivityDetail(activity.id))
            }
            1 -> DelayedActions.withDelay(ActivityListClickLambda(activity, viewModel, 0))
            else -> {
                with(viewModel.viewModel) {
                    when {
                        activity.activityType.supportsWaypoint() && !activity.isWayPointsRestored && !activity.isDirty -> {
                            // Waypoints are not available yet for this activity
                            activitySessionRepository.enqueueWaypointDownload(activity.id, activity.userId)
                        }
                        // Restored, clean activities get their waypoints written to a file off the
                        // click path; dirty activities match neither branch, so nothing happens.
                        activity.isWayPointsRestored && !activity.isDirty -> {
                            viewModelScope.launch(coroutineScope) {
                                activity.syncActivities(getApplication<android.app.Application>())
                            }
                        }
                    }
                }
            }
        }
    }
}
