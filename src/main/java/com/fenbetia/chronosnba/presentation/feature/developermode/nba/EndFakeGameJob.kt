/*
 * Forcibly ends the followed game as complete, then marks the screen state as stopped and closed.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import com.fenbetia.chronosnba.domain.model.nba.GameStatus
import kotlinx.coroutines.delay

internal suspend fun FakeNbaGameViewModel.endFakeGame() {
    nbaLiveGameManager.endNbaGame(
        status = GameStatus.COMPLETE,
        force = true,
    )
    // The one-second wait comes before the UI state update, so the closed status shows only after
    // the end call.
    delay(1_000)
    uiState.value = uiState.value.copy(
        fakeNbaStarted = false,
        nbaGameLiveStats = uiState.value.nbaGameLiveStats.withStatus(GameStatus.CLOSED),
    )
}
