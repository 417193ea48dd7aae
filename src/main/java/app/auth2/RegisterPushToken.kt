package app.auth2

import com.fenbetia.chronosnba.data.remote.network.model.PushToken
import kotlinx.coroutines.flow.first
import responses.handleResponse

/**
 * Extension on ServerRepository; the raw token is wrapped in PushToken first.
 */
suspend fun ServerRepository.registerPushToken(tokenValue: String) =
    call { handleResponse(keysFlow.first().updatePushToken(PushToken(tokenValue))) }
