/*
 * Draws the dashboard's time zone card from the view model's state. With no zones chosen it shows
 * one muted placeholder line; otherwise it shows one line per zone, with the zone's name, its time
 * and an optional half-day marker.
 */
package timezonewidget

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dashboard.WidgetCard
import app.dashboard.WidgetCardLine
import app.timezone.TimezoneUIState
import app.timezone.TimezoneWidgetUIState
import app.timezone.TimezoneWidgetViewModel
import com.tissotwatches.smartwatch.solar.R

/** The time zones card: each chosen time zone's name with its current time, kept ticking by the view model. */
@Composable
fun TimezoneWidget(viewModel: TimezoneWidgetViewModel) {
    // The cast fails with a ClassCastException when the state holds any other type.
    val uiState = viewModel.timezonesState.value as TimezoneWidgetUIState
    WidgetCard(stringResource(R.string.DashboardScreen_WidgetTimezone_Title), uiState.state) {
        if (uiState.timezonesList.isEmpty()) {
            WidgetCardLine(stringResource(R.string.DashboardCard_Timezone_None), secondary = true)
        }
        uiState.timezonesList.filterIsInstance<TimezoneUIState>().forEach { zone ->
            val halfDay = zone.halfDay.value?.toString().orEmpty()
            // With name Paris, time 08:30 and halfDay AM this gives "Paris  08:30 AM". A null or
            // empty halfDay drops the trailing space and the marker.
            WidgetCardLine("${zone.name}  ${zone.time.value}${if (halfDay.isEmpty()) "" else " $halfDay"}")
        }
    }
}
