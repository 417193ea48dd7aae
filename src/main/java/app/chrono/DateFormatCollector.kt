/*
 * Maps the chosen DateFormat to a Joda pattern and stores the formatter on the view model. It then
 * asks for the shown timestamp to be reformatted.
 */
package app.chrono

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListViewModel
import org.joda.time.format.DateTimeFormat

/**
 * Observes the date format preference and updates the UI state when it changes
 */
class DateFormatCollector(
    private val viewModel: ChronoListViewModel
) : suspend (DateFormat) -> Unit {

    override suspend fun invoke(dateFormat: DateFormat) {
        // This when has no else branch, so a new DateFormat value will not compile until it gets a
        // pattern here.
        val pattern = when (dateFormat) {
            DateFormat.DD_MM_YY -> "dd.MM.yy"
            DateFormat.MM_DD_YY -> "MM.dd.yy"
            DateFormat.YY_MM_DD -> "yy.MM.dd"
        }
        // The formatter is set before the update below, so the reformatting runs after the new
        // formatter is in place.
        viewModel.dateFormatter = DateTimeFormat.forPattern(pattern)
        val timezone = viewModel.timezoneRepository.getPrimaryTimezone()
        ChronoListViewModel.updateUiState(viewModel, UiStateUpdate(viewModel, timezone))
    }
}
