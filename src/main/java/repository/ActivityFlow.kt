package repository

import app.activity2.ActivityEntity
import app.sync.ActivityRepositoryImpl
import app.sync.FilteredEmitter
import app.track.points.ActivitySummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The activity rows of [upstream] as the list shows them: each row becomes its summary, and
 * [FilteredEmitter] marks the ones whose way-points file is already on the phone. kind 0 is the
 * only mapping the list asks for.
 */
class ActivityFlow(
    private val upstream: Flow<List<ActivityEntity>>,
    private val repository: ActivityRepositoryImpl,
    private val kind: Int,
) : Flow<List<ActivitySummary>> {

    override suspend fun collect(collector: FlowCollector<List<ActivitySummary>>) {
        when (kind) {
            0 -> upstream.collect(FilteredEmitter(collector, repository))
            else -> throw IllegalArgumentException("Unknown activity flow $kind")
        }
    }
}
