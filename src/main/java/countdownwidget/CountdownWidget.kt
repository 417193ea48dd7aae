/*
 * Shows the dashboard's countdown card: the first overload collects the view model's state and
 * passes it to the second, which fills a WidgetCard with either a none-yet line or the timer's
 * title and its length. The card's loading state comes from uiState.state.
 */
package countdownwidget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.dashboard.WidgetCard
import app.dashboard.WidgetCardLine
import com.tissotwatches.smartwatch.solar.R
import dallelia.DalleLiaUiState
import dallelia.DalleLiaViewModel

/** The countdowns card: the latest countdown's title and length, or that there is none yet. */
@Composable
fun CountdownWidget(viewModel: DalleLiaViewModel) = CountdownWidget(viewModel.state.collectAsState().value as DalleLiaUiState)

/** The countdowns card for [uiState]. */
@Composable
fun CountdownWidget(uiState: DalleLiaUiState) {
    WidgetCard(stringResource(R.string.DashboardScreen_WidgetTimer_Title), uiState.state) {
        val timer = uiState.timer
        if (timer == null) {
            WidgetCardLine(stringResource(R.string.DashboardCard_Countdown_None), secondary = true)
        } else {
            WidgetCardLine(timer.title)
            // Hours are not padded, minutes and seconds are: 1 h 5 min 9 s reads "1:05:09".
            WidgetCardLine("%d:%02d:%02d".format(timer.hours, timer.minutes, timer.seconds), secondary = true)
        }
    }
}
