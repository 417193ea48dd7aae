package app.auth2

import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import com.fenbetia.chronosnba.data.remote.network.entity.LogWsEntity
import kotlinx.coroutines.flow.first
import network.api.AppLogsApi
import kotlin.coroutines.cancellation.CancellationException

/**
 * Posts one packet of app log entries (POST app/logs) through the API the repository builds. A 2xx
 * answer is a SuccessResult; any other answer, or a failure to reach the server, is an ErrorResult
 * (carrying the cause, so callers can tell connection failures apart). Cancellation is passed on.
 */
suspend fun LogRepository.sendLogs(logs: List<LogWsEntity>): ApiResult<Unit> =
    try {
        val api = service.first() as AppLogsApi
        val response = api.uploadAppLogs(logs)
        if (response.isSuccessful) {
            SuccessResult(Unit)
        } else {
            ErrorResult(response.code(), response.message(), null, response.errorBody()?.string())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorResult(e.message ?: e.toString(), e, 0, 4)
    }
