/*
 * Calls getUserApp on userService's first value, cast to UserApi, as ApiResult.
 */
package app.auth2

import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.UserApi

internal suspend fun AccountService.fetchStatusHeaderSuspend() =
    (userService.first() as UserApi).getUserApp().toApiResult()
