/*
 * Runs the watch insert on the repository's IO dispatcher, keeping database work off the caller's
 * dispatcher.
 */
package app.ble2

import app.ble.device.SessionData
import kotlinx.coroutines.withContext

class InsertWatchLauncher(private val repository: WatchBleService, private val watch: SessionData) {

    suspend operator fun invoke() = withContext(repository.ioDispatcher) {
        InsertWatchCoroutine(repository, watch).invoke()
    }
}
