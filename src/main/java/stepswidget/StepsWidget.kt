/*
 * Draws the dashboard steps card: a line with the steps against the goal, a progress bar of that
 * ratio, and a line with the distance, its unit and the calories. The view-model overload only
 * reads the UI state and passes it to the state overload. StepsInfoRow draws the same details line
 * from a StepsInfo.
 */
package stepswidget

import steps.widget.StepsInfo
import steps.widget.StepsWidgetUIState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dashboard.WidgetCard
import app.dashboard.WidgetCardLine
import app.settings.units.shortRes
import com.tissotwatches.smartwatch.solar.R
import steps.widget.StepsWidgetViewModel
import theme.AppTheme

/** The steps card: today's steps (the day's total, newSteps) against the daily goal, with the distance and calories. */
@Composable
fun StepsWidget(viewModel: StepsWidgetViewModel) = StepsWidget(viewModel.getUiState())

/** The steps card for [uiState]. */
@Composable
fun StepsWidget(uiState: StepsWidgetUIState) {
    WidgetCard(stringResource(R.string.DashboardCard_Steps_Title), uiState.state) {
        WidgetCardLine(stringResource(R.string.DashboardCard_Steps_Count, uiState.newSteps, uiState.targetSteps))
        // The ratio is clamped to 0..1, and is 0 when the goal is 0 or less, which avoids dividing
        // by zero. For example, 7500 of 10000 gives 0.75, and 12000 of 10000 gives 1.
        LinearProgressIndicator(
            progress = if (uiState.targetSteps > 0) (uiState.newSteps.toFloat() / uiState.targetSteps).coerceIn(0f, 1f) else 0f,
            modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
            color = AppTheme.colors.accent,
        )
        // Uses the distance as the state already formatted it; the unit's short label comes from
        // its string resource.
        WidgetCardLine(
            stringResource(R.string.DashboardCard_Steps_Details, uiState.distanceFormatted, stringResource(uiState.distanceUnit.shortRes), uiState.calories),
            secondary = true,
        )
    }
}

/** The distance walked (in [StepsInfo.distanceUnit]) and the calories burnt, as one line. */
@Composable
fun StepsInfoRow(info: StepsInfo) {
    WidgetCardLine(
        stringResource(R.string.DashboardCard_Steps_Details, info.distance, stringResource(info.distanceUnit.shortRes), info.calories),
        secondary = true,
    )
}
