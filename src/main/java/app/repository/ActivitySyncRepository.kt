/*
 * Exposes two log transfer workers as a StepsFlowSource. One supplies activity logs and the other
 * hiking waypoints, and each is offered both as a stream and as a one-off read.
 */
package app.repository

import app.sync.ErrorLoggingCoroutine
import com.fenbetia.tissotble.worker.GeneralLogTransfersWorker
import dailysteps.repository.StepsFlowSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flow
import app.watch.outdoor.OutdoorActivityParser

class ActivitySyncRepository(
    private val activityLogsWorker: GeneralLogTransfersWorker,
    private val activityWaypointWorker: GeneralLogTransfersWorker
) : StepsFlowSource  {
    override fun logsFlow(): Flow<Any?>{
        // The map returns each value unchanged. Any upstream exception goes to
        // ErrorLoggingCoroutine, and because catch emits nothing, the flow then completes normally
        // for the collector.
        return (activityLogsWorker.buildDataFlow() as Flow<Any?>).map { activityDetailsResult ->
            activityDetailsResult
        }.catch { exception -> ErrorLoggingCoroutine.handleError(exception) }
    }

    /**
     * The outdoor activity summaries of [logsFlow], read as OutdoorActivitiesData
     * (OutdoorActivityParser: on the new protocol only).
     */
    fun activitiesFlow(): Flow<Any?> = flow {
        // Values from logsFlow reach the parser built with 0. That parser wraps the one built with
        // 1, which wraps this flow's collector, and both use the logs worker.
        logsFlow().collect(OutdoorActivityParser(OutdoorActivityParser(this, activityLogsWorker, 1), activityLogsWorker, 0))
    }

    override suspend fun refreshLogs() =
        activityLogsWorker.getPastActivityDetails()

    override fun goalFlow(): Flow<Any?>{
        return (activityWaypointWorker.buildDataFlow() as Flow<Any?>).map { activeWaypointsResult ->
            activeWaypointsResult
        }.catch { exception -> ErrorLoggingCoroutine.handleError(exception) }

    }

    override suspend fun fetchGoalOnce() =
        activityWaypointWorker.getAllHikingWaypoints()
}
