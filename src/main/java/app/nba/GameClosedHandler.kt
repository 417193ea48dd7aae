/*
 * Closes the live game. It first runs NbaSupportSyncCoroutine with the settings on their
 * dispatcher. Only after that call returns does it end the game as CLOSED with isReset set, where
 * GameStatusCloser passes force instead.
 */
package app.nba

import app.sync.NbaSupportSyncCoroutine
import app.zip.CoroutineLauncher
import com.fenbetia.chronosnba.domain.model.nba.GameStatus
import com.fenbetia.chronosnba.presentation.feature.nba.NbaSelectionViewModel

class GameClosedHandler(
    private val model: NbaSelectionViewModel
) {
    suspend fun handle() {
        val settings = model.nbaSettings

        CoroutineLauncher.withContext(
            dispatcher = settings.dispatcher,
            block = NbaSupportSyncCoroutine(settings, null)
        )

        model.nbaLiveGameManager.endNbaGame(
            status = GameStatus.CLOSED,
            isReset = true
        )
    }
}
