/*
 * Builds the NBA widget's UI state and writes it into the view model's uiState. Tiles come from
 * demo data or from a repository fetch. A status is then picked, and the game dates are formatted
 * through the view model's partial state.
 */
package app.teams

import app.nba.parcel.NbaTeam
import app.nba.parcel.NbaTiles
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import com.fenbetia.chronosnba.presentation.feature.widgets.nba.NbaWidgetState

class WidgetStateCollector(
    private val viewModel: NbaWidgetViewModel,
) {
    suspend fun collect(
        widgetState: WidgetState,
        refreshing: Boolean,
        connected: Boolean,
        favoriteTeam: NbaTeam?,
    ) {
        // A fetch runs only when connected and the team has a teamId, and a failed fetch becomes
        // null through getOrNull.
        val tiles = if (widgetState == WidgetState.DEMO) {
            DateRangeState.demoTiles
        } else if (connected && favoriteTeam != null && favoriteTeam.teamId != null) {
            viewModel.nbaRepository.fetchTeamGames(favoriteTeam.teamId).getOrNull()
        } else {
            null
        }
        // Order matters because offline wins: DEMO mode with demo tiles still shows NO_CONNECTION
        // when disconnected.
        val widgetLoadingState = when {
            !connected -> NbaWidgetState.NO_CONNECTION
            favoriteTeam == null -> NbaWidgetState.NO_FAVORITE_TEAM
            tiles == null -> NbaWidgetState.ERROR
            else -> NbaWidgetState.HAS_FAVORITE_TEAM
        }
        // The games' dates and times in the user's zone and formats.
        val dates = viewModel.partialState.value as NbaWidgetPartialState
        // Both casts throw if the view model holds state of another type.
        viewModel.uiState.value = (viewModel.uiState.value as NbaWidgetUIState).copy(
            widgetState = widgetState,
            tiles = tiles ?: NbaTiles(),
            isSelected = refreshing,
            state = widgetLoadingState,
            lastGameDateFormatted = dates.gameDate(tiles?.lastGame),
            nextGameTimeFormatted = dates.gameTime(tiles?.nextGame),
            nextGameDateFormatted = dates.gameDate(tiles?.nextGame),
        )
    }
}
