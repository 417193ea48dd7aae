/*
 * Maps each emitted list of activity entities to summaries and passes them on to the delegate. For
 * activity types that support waypoints, isDirty is set by whether a waypoints file exists for
 * that activity's id.
 */
package app.sync

import app.activity2.ActivityEntity
import app.track.points.ActivitySummary
import kotlinx.coroutines.flow.FlowCollector

class FilteredEmitter(
    private val delegate: FlowCollector<List<ActivitySummary>>,
    private val context: ActivityRepositoryImpl,
) : FlowCollector<List<ActivityEntity>> {

    override suspend fun emit(value: List<ActivityEntity>) {
        val models = value.map { entity ->
            val model = entity.toWatchDomainModel()

            if (model.activityType.supportsWaypoint()) {
                model.isDirty = app.ui.screens.ScreenComposables.getWayPointsFile(context.context, model.id).exists()
            }
            model
        }

        delegate.emit(models)
    }
}
