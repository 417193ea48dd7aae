/*
 * Ends live game observation: it finds the followed watch's heart-rate config and asks it to clear
 * settings. Only when that succeeds does it mark the active game with the end status, cancel the
 * sync job and remove the stored watch serial and game id.
 */
package app.ble2

import app.logging.TogLogger
import com.fenbetia.chronosnba.data.remote.network.enumeration.NbaKeys
import com.fenbetia.chronosnba.domain.model.nba.GameStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

internal suspend fun NbaWatchSync.endNbaGameObservation(endStatus: GameStatus): Result<Any?> {
    val systemWatch = findFollowedWatch()
    val heartRateMonitor = systemWatch?.getHeartRateConfig()
    // With no followed watch or config, it fails before any state changes.
    heartRateMonitor ?: return Result.failure(Exception("No watch to observe"))
    // Clears the game on the watch
    val result = heartRateMonitor.clearOnboardingSettings() as Result<Any?>
    // On failure, the game, the sync job and storage stay as they were, and the failed result goes
    // back to the caller.
    if (result.isSuccess) {
        TogLogger.logInfo(TogPrivacy.N, "Nba live game. End game.")
        val currentGameValue = activeGame.value
        val finishedGame = currentGameValue?.withStatus(endStatus)
        activeGame.value = finishedGame
        syncJob?.cancel()

        settings.secureStorage.remove(NbaKeys.WATCH_SN_NBA_LIVE_GAME_OBSERVATION)
        settings.secureStorage.remove(NbaKeys.FOLLOWED_NBA_GAME_ID)
    }
    return result
}
