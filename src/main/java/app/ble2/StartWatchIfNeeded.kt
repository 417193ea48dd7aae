/*
 * When the game is over or force is set, runs StartWatchJobs as a coroutineScope block and
 * suspends until it and its children finish; otherwise does nothing.
 */
package app.ble2

import app.ble.device.SessionData
import kotlinx.coroutines.coroutineScope

class StartWatchIfNeeded(
    private val gameOver: Boolean,
    private val force: Boolean,
    private val watchManager: FenbetiaBleService,
    private val watch: SessionData
) {
    suspend fun startIfNeeded() {
        if (this.gameOver || this.force) {
            coroutineScope(
                StartWatchJobs(
                    this.watchManager,
                    this.watch
                )
            )
        }
    }
}
