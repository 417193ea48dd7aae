/*
 * Asks the NBA repository to prefetch the favorite team, returning nothing.
 */
package app.teams

class TeamRefreshAction(private val viewModel: NbaWidgetViewModel) {

    suspend fun refresh() {
        viewModel.nbaRepository.prefetchFavoriteTeam()
    }
}
