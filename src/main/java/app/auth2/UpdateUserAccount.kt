/*
 * Packages one account update as a suspend function object: the entity is captured when
 * constructed and sent each time the object is invoked.
 */
package app.auth2

import app.network.ApiResult
import com.fenbetia.chronosnba.data.remote.network.entity.UserAccountWsEntity
import kotlinx.coroutines.flow.first
import responses.handleResponse

class UpdateUserAccount(private val userAccountApi: AccountService, private val userAccount: UserAccountWsEntity) :
    suspend () -> ApiResult<UserAccountWsEntity> {
    override suspend fun invoke(): ApiResult<UserAccountWsEntity> =
    call { handleResponse(userAccountApi.userService.first().updateUserAccount(userAccount)) }
}
