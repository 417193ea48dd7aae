/*
 * Applies the chosen TimeFormat. It records whether the clock is 24-hour, stores a matching Joda
 * formatter on the view model, and then asks for the shown timestamp to be reformatted.
 */
package app.chrono

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListViewModel
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Observes the time format preference and updates the UI state when it changes
 */
class TimeFormatCollector(
    private val viewModel: ChronoListViewModel
) : suspend (TimeFormat) -> Unit {

    override suspend fun invoke(timeFormat: TimeFormat) {
        val formatter: DateTimeFormatter
        // Only H24 takes this branch, and every other TimeFormat gets 12-hour output. For 14:05,
        // "H:mm" shows 14:05, while "h:mm" shows 2:05 with no AM/PM marker.
        if (timeFormat == TimeFormat.H24) {
            viewModel.is24HourFormat = true
            formatter = DateTimeFormat.forPattern("H:mm")
        } else {
            viewModel.is24HourFormat = false
            formatter = DateTimeFormat.forPattern("h:mm")
        }
        // The formatter is assigned before the update below, so the reformatting runs with the new
        // formatter in place.
        viewModel.timeFormatter = formatter
        val timezone = viewModel.timezoneRepository.getPrimaryTimezone()
        ChronoListViewModel.updateUiState(viewModel, UiStateUpdate(viewModel, timezone))
    }
}
