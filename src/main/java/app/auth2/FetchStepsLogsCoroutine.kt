/*
 * Fetches a user's activity logs between two dates in a single request and wraps the response as
 * an API result.
 */
package app.auth2

import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import org.joda.time.DateTime as DateTimeValue
import timeutils.formatDate
import app.util.toUtcDateTime
import app.util.toApiResult as asResultWrapper
import kotlinx.coroutines.flow.first as awaitFirst
import app.dispatch.ActionDispatcher
import app.logging.TogLogger

suspend fun fetchStepsLogsCoroutine(
    repository: StepsRepository,
    userId: Int,
    startDate: DateTimeValue,
    endDate: DateTimeValue
): Any? {
    TogLogger.logDebug(TogPrivacy.N, "fetchStepsLogs from $startDate to $endDate")
    val api = repository.api.awaitFirst()

    // Both ends are converted to UTC before formatting, so the dates sent do not depend on the
    // device time zone.
    val startDateInUtc = startDate.toUtcDateTime()
    val endDateInUtc = endDate.toUtcDateTime()

    // Offset 0 and limit 3000 request only the first page, so at most 3000 logs come back from
    // this call.
    return api.getActivityLogs(
        userId = userId,
        startDate = startDateInUtc.formatDate(),
        endDate = endDateInUtc.formatDate(),
        offset = 0,
        limit = 3000
    ).asResultWrapper(ActionDispatcher.docsList)
}
