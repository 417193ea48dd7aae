/*
 * A suspend step that resets the month cache and the clock and timezone settings on the view model
 * before loading data for the favourite team. The scope argument is unused.
 */
package app.nba

import app.callbacks.BranchingLambda
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the settings and the favourite team, then its statistics, standings and schedule
 * for the current month.
 */
class LoadMonthCoroutine(
    private val viewModel: NbaViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This is cleared first so that month keys from an earlier load cannot be matched by month
        // navigation, which checks itemsByMonth before it changes the state.
        viewModel.itemsByMonth.clear()
        // A null time format leaves is24HourClock at its previous value.
        viewModel.settingsRepository.getTimeFormatOrNull()?.let { timeFormat ->
            viewModel.is24HourClock = timeFormat == TimeFormat.H24
        }
        viewModel.userTimezone = viewModel.timezoneRepository.getUserTimezone()
        // With no favourite team the step ends here, after the cache reset and the settings reads.
        // In that case no state update and no load runs.
        val favoriteTeam = viewModel.nbaRepository.fetchFavoriteTeam() ?: return
        val currentDate = org.joda.time.DateTime()
        // The same "MMMM yyyy" pattern builds the itemsByMonth keys that MonthNavigationLambda
        // looks up.
        val currentMonth = currentDate.toString("MMMM yyyy")
        viewModel.updateState(BranchingLambda(23, favoriteTeam, currentDate, currentMonth))
        viewModel.loadStatistics(favoriteTeam.teamId)
        viewModel.loadStandings(favoriteTeam.teamId, currentMonth)
        viewModel.loadSchedule(favoriteTeam.teamId)
    }
}
