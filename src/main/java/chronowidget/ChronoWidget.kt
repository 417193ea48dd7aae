package chronowidget

import garvotix.ChronosWidgetUIState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dashboard.WidgetCard
import app.dashboard.WidgetCardLine
import com.tissotwatches.smartwatch.solar.R
import garvotix.ChronosWidgetViewModel

/** The chronographs card: when the latest chronograph log was taken, or that there is none yet. */
@Composable
fun ChronoWidget(viewModel: ChronosWidgetViewModel) = ChronoWidget(viewModel.uiState.value)

/** The chronographs card for [uiState]. */
@Composable
fun ChronoWidget(uiState: ChronosWidgetUIState) {
    WidgetCard(stringResource(R.string.DashboardScreen_WidgetDalletro), uiState.state) {
        if (uiState.chronoLog == null || uiState.shouldDisplayNoChronoLogs) {
            WidgetCardLine(stringResource(R.string.DashboardCard_Chrono_NoLog), secondary = true)
        } else {
            WidgetCardLine(stringResource(R.string.DashboardCard_Chrono_LastLog))
            WidgetCardLine(uiState.chronoLogDateTime, secondary = true)
        }
    }
}
