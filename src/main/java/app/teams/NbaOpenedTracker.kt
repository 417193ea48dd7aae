/*
 * Logs an "nba_opened" analytics event, tagged with the favorite team's name, unless the click
 * action is DISABLED.
 */
package app.teams

import com.fenbetia.chronosnba.presentation.feature.widgets.nba.OnClickAction

class NbaOpenedTracker(private val action: OnClickAction, private val viewModel: NbaWidgetViewModel) {

    suspend fun track() {
        return track(action, viewModel)
    }

    private suspend fun track(onClickAction: OnClickAction, viewModel: NbaWidgetViewModel) {
        if (onClickAction == OnClickAction.DISABLED) return

        // A missing team or team name still sends the event, with an empty parameter map.
        viewModel.logAppEventUseCase
            .logEvent(
                "nba_opened",
                viewModel.nbaRepository.fetchFavoriteTeam()?.name?.let { mapOf("nba_team" to it) }
                    ?: emptyMap<String, String>()
            )
    }
}
