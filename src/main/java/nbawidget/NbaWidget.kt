package nbawidget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dashboard.WidgetCard
import app.dashboard.WidgetCardLine
import app.teams.NbaWidgetUIState
import app.teams.NbaWidgetViewModel
import com.fenbetia.chronosnba.presentation.feature.widgets.nba.NbaWidgetState
import com.fenbetia.chronosnba.presentation.feature.widgets.nba.OnClickAction
import com.tissotwatches.smartwatch.solar.R

/**
 * The NBA card: the favourite team's last game date and its next game's date and time. The card
 * chooses what a tap opens (the NBA screen's schedule, or the team selection while no favourite
 * team is chosen); the dashboard's card router opens it.
 */
@Composable
fun NbaWidget(viewModel: NbaWidgetViewModel) {
    val uiState = (viewModel.uiState as State<*>).value as NbaWidgetUIState
    val noTeam = uiState.widgetState == NbaWidgetState.NO_FAVORITE_TEAM
    SideEffect { viewModel.selectedAction = if (noTeam) OnClickAction.GO_TO_TEAM_SELECTION else OnClickAction.GO_TO_SCHEDULE }
    NbaWidget(uiState)
}

/** The NBA card for [uiState]. */
@Composable
fun NbaWidget(uiState: NbaWidgetUIState, modifier: Modifier = Modifier) {
    WidgetCard(stringResource(R.string.DashboardScreen_WidgetNBA_LabelName), uiState.state, modifier) {
        if (uiState.lastGameDateFormatted.isNotEmpty()) {
            WidgetCardLine(stringResource(R.string.DashboardCard_Nba_LastGame, uiState.lastGameDateFormatted))
        }
        if (uiState.nextGameDateFormatted.isNotEmpty()) {
            WidgetCardLine(
                stringResource(R.string.DashboardCard_Nba_NextGame, uiState.nextGameDateFormatted, uiState.nextGameTimeFormatted),
                secondary = true,
            )
        } else {
            WidgetCardLine(stringResource(R.string.DashboardScreen_WidgetNBA_LabelGameNotScheduled), secondary = true)
        }
    }
}
