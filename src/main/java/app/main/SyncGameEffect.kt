package app.main

import app.nba.parcel.LiveGameConfirmation

private suspend fun SyncGameEffect(viewModel: MainViewModel, default: LiveGameConfirmation) {
    // Prefetch finishes before either path; fake games are simulated and never followed.
    viewModel.watchSettingsRepository.prefetchFavoriteTeam()
    if (default.isFakeLiveGame) {
        MainViewModel.simulateFakeGames(viewModel)
    } else {
        viewModel.nbaLiveGameManager.followNbaGame(
            default.gameId,
            default.gameStatus,
            default.homeTeam,
            default.awayTeam
        )
    }
}
