package outtrackwidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.almeza.OutrackWidgetUIState
import app.almeza.OutrackWidgetViewModel
import app.dashboard.WidgetCard
import app.dashboard.WidgetCardLine
import app.review.RateAppHandler
import app.track.points.ActivitySummary
import com.tissotwatches.smartwatch.solar.R

/**
 * The outdoor tracking card: the latest activity (named as the activity list names it, its
 * distance and duration), or, for the empty summary, that no activity has been recorded yet.
 * [rateAppHandler] is the dashboard's in-app review handler; the card hands it on to nothing else.
 */
@Composable
fun AlmeZaWidget(viewModel: OutrackWidgetViewModel, rateAppHandler: RateAppHandler) = AlmeZaWidget(viewModel.uiState.value as OutrackWidgetUIState)

/** The outdoor tracking card for [uiState]. */
@Composable
fun AlmeZaWidget(uiState: OutrackWidgetUIState) {
    WidgetCard(stringResource(R.string.DashboardScreen_WidgetActivity_Title), uiState.state) {
        val activity = uiState.activity
        if (activity == ActivitySummary.EMPTY) {
            WidgetCardLine(stringResource(R.string.ActivityListScreen_Label_NoActivityYet), secondary = true)
        } else {
            WidgetCardLine(activity.getDisplayName2(LocalContext.current))
            WidgetCardLine(
                stringResource(
                    R.string.DashboardCard_Activity_Summary,
                    activity.activeDistance / 1000.0,
                    activity.duration / 3600,
                    activity.duration / 60 % 60,
                ),
                secondary = true,
            )
        }
    }
}
