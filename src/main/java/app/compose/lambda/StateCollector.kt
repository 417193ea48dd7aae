package app.compose.lambda

import app.unit.SizeUtils

/**
 * Resets the owner's watch time to zero and clears the syncing flag.
 */
class StateCollector(private val owner: WatchConnectionViewModel) {

    // Moves the value back to zero, then stores it and clears the syncing flag.
    suspend fun collect() {
        owner.flow.emit(SizeUtils(SizeUtils.ZERO))
        owner.updateWatchTime(SizeUtils.ZERO)
        owner.setSyncing(false)
    }
}
