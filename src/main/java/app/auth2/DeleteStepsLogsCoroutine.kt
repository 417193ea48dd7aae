/*
 * Deletes all activity logs of one user on the backend and wraps the response as an API result.
 */
package app.auth2

import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.util.toApiResult as asResultWrapper
import kotlinx.coroutines.flow.first as awaitFirst
import app.logging.TogLogger

suspend fun deleteStepsLogsCoroutine(
    repository: StepsRepository,
    userId: Int
): Any? {
    TogLogger.logDebug(TogPrivacy.N, "StepsWebService: deleteStepsLogs")
    // Suspends until the repository's api flow emits its first value.
    val api = repository.api.awaitFirst()

    return api.deleteActivityLogs(
        userId = userId,
        deleteAll = true
    ).asResultWrapper()
}
