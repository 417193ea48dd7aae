/*
 * Holds the activity-logs API as a shared flow and fetches a user's step logs for a date range.
 */
package app.auth2

import org.joda.time.DateTime as DateTimeValue
import network.api.ActivityLogsApi
import app.auth.ApiServiceFactory
import app.auth.createService

class StepsRepository(apiProvider: ApiServiceFactory) {

    /**
     * The cast assumes createService returns a SharedFlow. Readers call first() and suspend until
     * it emits.
     */
    val api = apiProvider.createService(ActivityLogsApi::class.java) as kotlinx.coroutines.flow.SharedFlow<ActivityLogsApi>

    suspend fun fetchStepsLogs(
        userId: Int,
        startDate: DateTimeValue,
        endDate: DateTimeValue
    ): Any? {
        // Passes this repository so the coroutine can read api, all inside safeApiCall.
        return safeApiCall { fetchStepsLogsCoroutine(this, userId, startDate, endDate) }
    }

}
