/*
 * Suspend call that sends the held account-creation entity through the user API and wraps the
 * reply as an ApiResult.
 */
package app.auth2

import app.network.ApiResult
import app.util.toApiResult
import com.fenbetia.chronosnba.data.remote.network.entity.UserAccountCreationWSEntity
import com.fenbetia.chronosnba.data.remote.network.entity.UserAccountWsEntity
import network.api.UserApi
import kotlinx.coroutines.flow.first

class CreateAccountLambda(
    private val service: AccountService,
    private val entity: UserAccountCreationWSEntity
) : suspend () -> ApiResult<UserAccountWsEntity?> {
    override suspend fun invoke(): ApiResult<UserAccountWsEntity?> {
        // Awaits the first service the flow emits; a service that is not a UserApi makes the cast
        // throw.
        return (service.userService.first() as UserApi).createUserAccount(entity).toApiResult()
    }
}
