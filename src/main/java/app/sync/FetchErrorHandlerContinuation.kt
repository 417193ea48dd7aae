/*
 * Handles a failed datapoint fetch: an IllegalArgumentException is logged and reported as
 * retryable, and any other error returns false. Before returning, the pending request is removed
 * and the coroutine suspends for one second.
 */
package app.sync

import app.activity2.ActivityEntity
import activitydb.ActivityDaoImpl
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.delay

suspend fun ActivityRepositoryImpl.handleFetchError(
    error: Throwable,
    request: ActivityEntity,
): Boolean {
    val retry = error is IllegalArgumentException
    if (retry) {
        TogLogger.error(TogPrivacy.N, "Error during fetch Datapoint, test Retry")
    }
    // The pending request is cleared whatever the error was
    val dao = activityDao as ActivityDaoImpl
    dao.database.withDatabaseTransaction {
        dao.clearDpRequest(request.id)
    }
    delay(1000)
    return retry
}
