package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import com.fenbetia.chronosnba.domain.model.nba.GameStatus
import kotlinx.coroutines.delay

internal suspend fun FakeNbaGameViewModel.startFakeGame() {
    // Waits one second, then follows the fake game, with no team ids.
    delay(1_000)
    nbaLiveGameManager.followNbaGame(
        gameId = "FAKE_GAME_ID",
        status = GameStatus.IN_PROGRESS,
        homeTeamId = "",
        awayTeamId = "",
    )
}
