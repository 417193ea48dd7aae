package app.analytics3

import kotlinx.coroutines.CoroutineScope

/**
 * The block [WatchSyncController.syncWatchData] runs on its IO dispatcher: it loads the hashed id
 * of the signed-in user (null when there is none).
 */
class WatchSyncBlock(
    private val controller: WatchSyncController,
    private val completion: Any?,
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? = UserIdLoader(controller).load()
}
