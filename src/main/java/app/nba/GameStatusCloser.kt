/*
 * Closes the live game after recording the given team for the current user. The record is written
 * inside a block on the settings' dispatcher. endNbaGame with CLOSED and force runs only after
 * that call returns, so the game ends after the save call has come back.
 */
package app.nba

import app.nba.parcel.NbaTeam
import app.nba.parcel.FavoriteTeam
import java.util.UUID
import app.zip.CoroutineLauncher
import com.fenbetia.chronosnba.domain.model.nba.GameStatus
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionViewModel

class GameStatusCloser(
    private val model: NbaSelectionViewModel,
    private val team: NbaTeam
) {
    suspend fun close() {
        val settings = model.nbaSettings

        CoroutineLauncher.withContext(settings.dispatcher) {
            // A new favourite-team record for the user, stamped now, stored and synced.
            val userId = settings.userAccountRepository.getUserOid()
            settings.saveAndSyncFavoriteTeam(FavoriteTeam(UUID.randomUUID(), userId, team.teamId, System.currentTimeMillis()))
        }

        model.nbaLiveGameManager.endNbaGame(
            status = GameStatus.CLOSED,
            force = true
        )
    }
}
