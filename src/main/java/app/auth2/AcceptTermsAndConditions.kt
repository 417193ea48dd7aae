package app.auth2

import com.fenbetia.chronosnba.data.remote.network.entity.UserTermsAndConditionsWsEntity
import kotlinx.coroutines.flow.first
import responses.handleResponse

/**
 * Sends the terms entity unchanged through the first service emitted by keysFlow.
 */
suspend fun acceptTermsAndConditions(
    userTCApi: AccountService,
    termsAndConditions: UserTermsAndConditionsWsEntity,
) = call { handleResponse(userTCApi.keysFlow.first().updateUserTermsAndConditions(termsAndConditions)) }
