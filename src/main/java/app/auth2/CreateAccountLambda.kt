package app.auth2

import app.compose.text.FlowUtils
import app.network.ApiResult
import app.result.toApiResult
import com.fenbetia.chronosnba.data.remote.network.entity.UserAccountCreationWSEntity
import network.api.UserApi

class CreateAccountLambda(
    private val service: AccountService,
    private val entity: UserAccountCreationWSEntity
) : suspend () -> ApiResult<GenericResponseWSEntity?> {
    override suspend fun invoke(): ApiResult<GenericResponseWSEntity?> {
        // Each invoke awaits the flow again and resends the same entity, so a repeated call
        // attempts a second account creation.
        return (FlowUtils.awaitService(service.keysFlow) as UserApi).createUserAccount(entity).toApiResult()
    }
}
