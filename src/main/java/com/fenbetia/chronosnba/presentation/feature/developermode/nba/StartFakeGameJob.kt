package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import com.fenbetia.chronosnba.domain.model.nba.GameStatus
import kotlinx.coroutines.delay

internal suspend fun FakeNbaGameViewModel.startFakeGame() {
    // Waits one second, then follows the game with empty timestamps.
    delay(1_000)
    nbaLiveGameManager.followNbaGame(
        nbaGameId = "FAKE_GAME_ID",
        status = GameStatus.IN_PROGRESS,
        createdOn = "",
        modifiedOn = "",
    )
}
