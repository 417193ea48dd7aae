/*
 * Saves a timed list of data points by invoking SaveDataPointsAction with the user's timezone in
 * the syncer's context, suspending until it finishes.
 */
package app.sync

import app.zip.TimedValue
import kotlinx.coroutines.withContext as runInContext

suspend fun DataPointSyncer.syncDataPoints(dataPoints: TimedValue<List<DataPoint>?>) {
    runInContext(scope) {
        SaveDataPointsAction(
            datapointRepository = datapointRepository,
            dataPoints = dataPoints,
            userTimezoneId = userTimezoneId
        )()
    }
}
