/*
 * Prefetches the favorite team, then either simulates fake games on a test device or follows the
 * live game the confirmation describes.
 */
package app.main

import app.nba.parcel.LiveGameConfirmation

private suspend fun SyncGameEffect(viewModel: MainViewModel, default: LiveGameConfirmation) {
    viewModel.watchSettingsRepository.prefetchFavoriteTeam()
    // The prefetch runs on both branches, and the real path uses only gameId, status and the two
    // team ids.
    if (default.isTestDevice) {
        viewModel.simulateFakeGames()
    } else {
        viewModel.nbaLiveGameManager.followNbaGame(
            default.gameId,
            default.status,
            default.homeTeamId,
            default.awayTeamId
        )
    }
}
