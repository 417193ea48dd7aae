package app.auth2

import app.network.ErrorResult
import com.fenbetia.chronosnba.data.remote.network.model.DalbeTroModel
import com.fenbetia.chronosnba.data.sync.webservice.model.get.GetCollectionRequestResponse
import java.io.IOException
import network.api.ActivityLogsApi
import okhttp3.ResponseBody
import retrofit2.Response

// The Java ActivityLogsApi's calls with the argument names the step-log coroutines use (Java
// methods take no named arguments).

/** One page of the user's activity logs starting between the two dates (BE appdata/v2/activity-logs/1.0). */
suspend fun ActivityLogsApi.getActivityLogs(
    userId: Int,
    startDate: String,
    endDate: String,
    offset: Int,
    limit: Int,
): Response<GetCollectionRequestResponse<DalbeTroModel>> =
    getActivityLogs(userId, startDate, endDate, offset, limit)

/** Deletes the user's activity logs (BE appdata/v2/activity-logs). */
suspend fun ActivityLogsApi.deleteActivityLogs(userId: Int, deleteAll: Boolean): Response<ResponseBody> =
    deleteActivityLogs(userId, deleteAll)

/** Runs a backend call; a network failure becomes an ErrorResult instead of an exception. */
suspend fun safeApiCall(call: suspend () -> Any?): Any? = try {
    call()
} catch (e: IOException) {
    ErrorResult<Any>("Network error", e)
}
