package app.auth2

import app.network.ApiResult
import okhttp3.ResponseBody
import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.UserApi

/**
 * Only userService's first emission is used; a non-UserApi value throws ClassCastException.
 */
internal class FetchStatusLatestSuspend(private val service: AccountService) : suspend () -> ApiResult<ResponseBody> {
    override suspend fun invoke(): ApiResult<ResponseBody> =
    (service.userService.first() as UserApi).getUserPicture().toApiResult()
}
