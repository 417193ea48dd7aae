package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import kotlinx.coroutines.flow.filterNotNull

/**
 * Suspends as long as the flow runs. Each emission replaces only nbaGameLiveStats.
 */
internal suspend fun FakeNbaGameViewModel.collectGameState() {
    nbaLiveGameManager.activeGameFlow.filterNotNull().collect { nbaGameLiveStats ->
        uiState.value = uiState.value.copy(
            nbaGameLiveStats = nbaGameLiveStats,
        )
    }
}
