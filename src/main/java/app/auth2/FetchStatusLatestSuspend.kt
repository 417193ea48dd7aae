package app.auth2

import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.UserApi

/**
 * Only keysFlow's first emission is used; a non-UserApi value throws ClassCastException.
 */
internal suspend fun AccountService.fetchStatusLatestSuspend() =
    (keysFlow.first() as UserApi).getUserPicture().toApiResult()
