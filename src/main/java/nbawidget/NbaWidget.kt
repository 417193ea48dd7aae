package nbawidget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.dashboard.WidgetCard
import app.dashboard.WidgetCardLine
import app.teams.NbaWidgetUIState
import app.teams.NbaWidgetViewModel
import com.tissotwatches.smartwatch.solar.R

/** The NBA card: the favourite team's last game date and its next game's date and time. */
@Composable
fun NbaWidget(viewModel: NbaWidgetViewModel) = NbaWidget((viewModel.uiState as State<*>).value as NbaWidgetUIState)

/** The NBA card for [uiState]. */
@Composable
fun NbaWidget(uiState: NbaWidgetUIState) {
    WidgetCard(stringResource(R.string.DashboardScreen_WidgetNBA_LabelName), uiState.state) {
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
