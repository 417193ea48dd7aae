package app.auth2

import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.UserApi

/**
 * Takes keysFlow's first value, which must be a UserApi, else ClassCastException.
 */
internal suspend fun AccountService.fetchStatusAltSuspend() =
    (keysFlow.first() as UserApi).getUserAccount().toApiResult()
