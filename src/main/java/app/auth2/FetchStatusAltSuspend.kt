package app.auth2

import app.network.ApiResult
import com.fenbetia.chronosnba.data.remote.network.entity.UserAccountWsEntity
import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.UserApi

/**
 * Takes userService's first value, which must be a UserApi, else ClassCastException.
 */
internal class FetchStatusAltSuspend(private val service: AccountService) : suspend () -> ApiResult<UserAccountWsEntity> {
    override suspend fun invoke(): ApiResult<UserAccountWsEntity> =
    (service.userService.first() as UserApi).getUserAccount().toApiResult()
}
