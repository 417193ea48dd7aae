/*
 * Wraps one terms update as a suspend function object, built with a fixed entity and run later by
 * invoking it.
 */
package app.auth2

import app.network.ApiResult
import com.fenbetia.chronosnba.data.remote.network.entity.UserAccountWsEntity
import com.fenbetia.chronosnba.data.remote.network.entity.UserTermsAndConditionsWsEntity
import kotlinx.coroutines.flow.first
import responses.handleResponse

/**
 * Sends the terms entity unchanged through the first service emitted by userService.
 */
class AcceptTermsAndConditions(
    private val userTCApi: AccountService,
    private val termsAndConditions: UserTermsAndConditionsWsEntity,
) : suspend () -> ApiResult<UserAccountWsEntity> {
    /**
     * Every invocation collects userService anew and stops after its first value; if that flow
     * completes empty, first throws.
     */
    override suspend fun invoke(): ApiResult<UserAccountWsEntity> = call { handleResponse(userTCApi.userService.first().updateUserTermsAndConditions(termsAndConditions)) }
}
