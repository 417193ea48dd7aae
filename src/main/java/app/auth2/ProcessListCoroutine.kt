/*
 * Uploads a batch of app log entries, which may include nulls, and wraps the response as an API
 * result.
 */
package app.auth2

import app.util.toApiResult as asResultWrapper
import kotlinx.coroutines.flow.first as awaitFirst
import network.api.AppLogsApi

suspend fun processListCoroutine(
    repository: LogRepository,
    list: List<AppLogs?>
): Any? {
    // The cast requires the service flow to emit an AppLogsApi.
    val api = repository.service.awaitFirst() as AppLogsApi
    return api.uploadAppLogs(list).asResultWrapper()
}
