/*
 * Starts following an NBA game on one watch. It picks a watch, checks that the watch is available,
 * and saves the game status to the watch's config. On success it records the game id and watch
 * serial in secure storage and restarts the background collection job. Each missing watch, config
 * or availability yields a failure Result with the same message.
 */
package app.ble2

import app.logging.TogLogger
import com.fenbetia.chronosnba.data.remote.network.enumeration.NbaKeys
import com.fenbetia.chronosnba.domain.model.nba.GameStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class NbaLiveGameObserver(
    private val watchRepository: NbaWatchSync,
    private val status: GameStatus,
    private val teamId: String,
    private val seasonId: String,
    private val gameId: String
) {
    suspend operator fun invoke(): Result<Unit> {
        // The watch from findFollowedWatch is preferred, and findNbaWatch is tried only when that
        // returns null.
        val currentDevice = watchRepository.findFollowedWatch() ?: watchRepository.findNbaWatch()
        return currentDevice?.let { deviceSession ->
            val watchIsAvailableForNbaGame = deviceSession.observeCalories().first() == true
            if (watchIsAvailableForNbaGame) {
                deviceSession.getHeartRateConfig()?.let { settings ->
                    val saveStatusResponse = settings.saveGameStatus(status, teamId, seasonId) as Result<Unit>
                    if (saveStatusResponse.isSuccess) {
                        // The fake-game counter is reset only when the fake game id is the one
                        // being followed.
                        if (gameId == "FAKE_GAME_ID") watchRepository.fakeGameCounter.count = 0
                        watchRepository.settings.secureStorage.putString(NbaKeys.FOLLOWED_NBA_GAME_ID, gameId)
                        watchRepository.settings.secureStorage.putString(NbaKeys.WATCH_SN_NBA_LIVE_GAME_OBSERVATION, deviceSession.serialNumber)
                        // Cancelling the previous job before replacing it leaves a single
                        // collector tracked in syncJob.
                        watchRepository.syncJob?.cancel()
                        watchRepository.syncJob =
                            watchRepository.gameFlow.launch(watchRepository.logger) { GameFollowCollector(deviceSession, watchRepository).invoke() }
                        TogLogger.logInfo(TogPrivacy.N, "Nba live game. Nba game followed. Game status $status")
                    }
                    // A failed save is returned as is, with nothing stored and no job started.
                    return saveStatusResponse
                } ?: return Result.failure(Exception("No watch to observe"))
            } else {
                return Result.failure(Exception("No watch to observe"))
            }
        } ?: return Result.failure(Exception("No watch to observe"))
    }
}
