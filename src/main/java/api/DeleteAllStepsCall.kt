package api

import app.auth2.StepsRepository
import app.network.ApiResult
import app.util.toApiResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.first
import okhttp3.ResponseBody

/**
 * The backend call that deletes every steps log of [userId] (activity-logs with deleteAll set).
 * [completion] is the continuation the call was created with; the call itself is [invoke].
 */
class DeleteAllStepsCall(
    private val stepsRepository: StepsRepository,
    private val userId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend () -> ApiResult<ResponseBody> {
    override suspend fun invoke(): ApiResult<ResponseBody> =
        stepsRepository.api.first().deleteActivityLogs(userId, true).toApiResult()
}
