/*
 * Refreshes the followed game and stores its stats in UI state; a null result leaves the state
 * unchanged.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba

internal suspend fun FakeNbaGameViewModel.loadFakeGame() {
    nbaLiveGameManager.refreshFollowedGame()
        ?.let { nbaGameLiveStats ->
            uiState.value = uiState.value.copy(
                nbaGameLiveStats = nbaGameLiveStats,
            )
        }
}
