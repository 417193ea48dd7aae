package nbaplaceholder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.dashboard.WidgetCard
import app.dashboard.WidgetCardLine
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState
import com.tissotwatches.smartwatch.solar.R

/**
 * The NBA card while the NBA feature flag is off: it keeps the NBAWIDGET slot in the dashboard
 * and says the NBA content is not available.
 */
@Composable
fun NbaPlaceholderWidget(viewModel: NbaPlaceholderWidgetViewModel) {
    val state = viewModel.stateFlow.collectAsState().value as WidgetState
    WidgetCard(stringResource(R.string.DashboardScreen_WidgetNBA_LabelName), state) {
        WidgetCardLine(stringResource(R.string.DashboardCard_Nba_Unavailable), secondary = true)
    }
}
