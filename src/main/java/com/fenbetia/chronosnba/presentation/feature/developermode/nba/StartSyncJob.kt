/*
 * Calls gameFlow.launch with the manager's logger, and its block follows a game by a fixed id.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.nba

import kotlinx.coroutines.launch

internal suspend fun FakeNbaGameViewModel.startSync() {
    with(nbaLiveGameManager) {
        gameFlow.launch(logger) {
            followGame("5e2cbf3a-4ea9-47af-a4af-0c5bb7c4f57c")
        }
    }
}
