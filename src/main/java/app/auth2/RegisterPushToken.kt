package app.auth2

import com.fenbetia.chronosnba.data.remote.network.model.PushToken
import kotlinx.coroutines.flow.first
import responses.handleResponse

/**
 * Extension on PushTokenServiceHolder; the raw token is wrapped in PushToken first.
 */
suspend fun PushTokenServiceHolder.registerPushToken(tokenValue: String) =
    call { handleResponse(service.first().updatePushToken(PushToken(tokenValue))) }
