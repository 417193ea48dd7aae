package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import flows.toGameFlow

/**
 * Suspends as long as the flow runs. Each emission replaces only nbaGameLiveStats.
 */
internal suspend fun FakeNbaGameViewModel.collectGameState() {
    toGameFlow(nbaLiveGameManager.activeGameFlow).collect { nbaGameLiveStats ->
        uiState.value = uiState.value.copy(
            nbaGameLiveStats = nbaGameLiveStats,
        )
    }
}
