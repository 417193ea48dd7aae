/*
 * Builds a live-game confirmation for a game id by fetching team detail and matching its status to
 * a confirmation status. Whether a game is "followed" depends on whether a suitable paired watch
 * exists, which findFollowableGame picks from the current watch list. When shouldUseTeamDetail is
 * set, followGame skips the fetch entirely and returns a fixed confirmation marked as a test
 * device.
 */
package app.sync7

import app.repository.UserAccountRepository
import app.ble2.FenbetiaBleService
import app.device.DeviceSession
import app.logging.TogLogger
import app.nba.parcel.LiveGameConfirmation
import app.sync.FavoriteTeamSyncer
import com.fenbetia.chronosnba.domain.model.nba.GameStatus
import com.fenbetia.chronosnba.domain.model.nba.LiveGameConfirmationStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.first

class LiveGameFollowing(
    private val gameService: FavoriteTeamSyncer,
    private val watchManager: FenbetiaBleService,
    private val userAccountRepository: UserAccountRepository
) {
    /**
     * Returns null only when no watch passes the filter, because the fallback takes the first
     * watch of that same filtered list.
     */
    suspend fun findFollowableGame(): DeviceSession? {
        val devices = watchManager.allWatches.value
            .filter {
                // With &&, resetDevice() is only called for watches whose first isAlive emission
                // is true.
                it.isAlive().first() && it.resetDevice().hasNbaSupport
            }
        return devices.find {
            it.observeDeviceInfo().first() == true
        } ?: devices.sortedByDescending {
            it.isConnectedState()
        }.firstOrNull()
    }

    suspend fun followGame(
        gameId: String,
        isGameOver: Boolean,
        shouldUseTeamDetail: Boolean
    ): LiveGameConfirmation? {
        var confirmation: LiveGameConfirmation? = null
        // This branch never calls fetchTeamDetail and uses fixed team ids.
        if (shouldUseTeamDetail) {
            return LiveGameConfirmation(
                gameId = gameId,
                homeTeamId = "iOS",
                awayTeamId = "AND",
                status = GameStatus.IN_PROGRESS,
                confirmationStatus = when {
                    isGameOver -> LiveGameConfirmationStatus.GAME_OVER
                    // isGameOver is checked first, so the watch lookup is skipped for finished
                    // games.
                    findFollowableGame() == null -> LiveGameConfirmationStatus.GAME_TO_FOLLOW
                    else -> LiveGameConfirmationStatus.GAME_FOLLOWED
                },
                isTestDevice = true
            )
        }
        val result = gameService.fetchTeamDetail(gameId)
        result.getOrNull()?.let { gameLiveStats ->
            val gameStatus = GameStatus.entries
                .firstOrNull { it == gameLiveStats.status }
                ?: return null

            val confirmationStatus = when {
                gameStatus.gameOver() -> LiveGameConfirmationStatus.GAME_OVER
                // `or` evaluates both checks, unlike `||`.
                gameStatus.gameScheduled() or gameStatus.gameInProgress() -> {
                    if (findFollowableGame() == null) {
                        LiveGameConfirmationStatus.GAME_TO_FOLLOW
                    } else {
                        LiveGameConfirmationStatus.GAME_FOLLOWED
                    }
                }

                else -> {
                    TogLogger.logDebug(TogPrivacy.N, "Unknown game status when notification is accepted")
                    // Reached for any status that is neither over, scheduled nor in progress.
                    LiveGameConfirmationStatus.NO_GAME
                }
            }

            confirmation = LiveGameConfirmation(
                gameId = gameId,
                homeTeamId = gameLiveStats.homeTeam.alias,
                awayTeamId = gameLiveStats.awayTeam.alias,
                status = gameLiveStats.status,
                confirmationStatus = confirmationStatus,
                isTestDevice = false
            )
        }
        // On failure the error is only logged and confirmation stays null.
        result.onFailure {
            TogLogger.logDebug(TogPrivacy.N, "${"Get nba live game api error"} ${it.message}")
        }
        return confirmation
    }
}
