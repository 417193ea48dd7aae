package app.auth2

import app.network.ApiResult
import okhttp3.ResponseBody
import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.UserApi

/**
 * Uses only userService's first value; anything but a UserApi throws ClassCastException.
 */
internal class FetchStatusSuspend(private val service: AccountService) : suspend () -> ApiResult<ResponseBody> {
    override suspend fun invoke(): ApiResult<ResponseBody> =
    (service.userService.first() as UserApi).deleteUser().toApiResult()
}
