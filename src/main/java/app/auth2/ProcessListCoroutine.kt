package app.auth2

import app.util.toApiResult as asResultWrapper
import kotlinx.coroutines.flow.first as awaitFirst

suspend fun processListCoroutine(
    repository: LogRepository,
    list: List<AppLogs?>
): Any? {
    val api = repository.appLogApi.awaitFirst()
    // The list may contain null entries. It is uploaded as given, without filtering.
    return api.uploadAppLogs(list).asResultWrapper()
}
