package app.auth2

import com.fenbetia.chronosnba.data.remote.network.entity.UserAccountWsEntity
import kotlinx.coroutines.flow.first
import responses.handleResponse

/**
 * The entity is sent as given through the first emitted service.
 */
suspend fun updateUserAccount(userAccountApi: AccountService, userAccount: UserAccountWsEntity) =
    call { handleResponse(userAccountApi.keysFlow.first().updateUserAccount(userAccount)) }
