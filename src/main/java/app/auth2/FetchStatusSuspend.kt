package app.auth2

import app.util.toApiResult
import kotlinx.coroutines.flow.first
import network.api.UserApi

/**
 * Uses only keysFlow's first value; anything but a UserApi throws ClassCastException.
 */
internal suspend fun AccountService.fetchStatusSuspend() =
    (keysFlow.first() as UserApi).deleteUser().toApiResult()
