/*
 * Passes the key to deleteWatchOwner on the first service the holder's flow emits.
 */
package app.auth2

import kotlinx.coroutines.flow.first
import responses.handleResponse

suspend fun fetchByKey(owner: WatchOwnerServiceHolder, key: String) = call {
    handleResponse(
        owner.service.first()
            .deleteWatchOwner(key)
    )
}
