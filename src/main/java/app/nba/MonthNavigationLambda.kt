/*
 * Reads the schedule date from the current UI state and shifts it by one month: forward with
 * plusMonths for kind 0, backward with minusMonths for any other kind. It then hands the new date
 * and its "MMMM yyyy" key to MonthSelectionLambda.
 */
package app.nba

import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel

/**
 * Kind 0 moves the schedule one month forward; the other kinds use the date's own month step.
 * The state only changes when items exist for the new month.
 */
class MonthNavigationLambda(
    private val viewModel: NbaViewModel,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        val currentDate = viewModel.getUiState().value.currentMonthDateTimeSchedule
        when (kind) {
            0 -> {
                // A null current date yields a null nextMonth, and that null key is looked up as
                // is.
                val nextDate = currentDate?.plusMonths(1)
                val nextMonth = nextDate?.toString("MMMM yyyy")
                if (viewModel.itemsByMonth.containsKey(nextMonth)) {
                    // The selection kinds 2 here and 1 below both reach MonthSelectionLambda's
                    // non-zero branch. That branch stores an empty string for a null month instead
                    // of throwing.
                    viewModel.updateState(
                        MonthSelectionLambda(
                            viewModel,
                            nextMonth,
                            nextDate,
                            2
                        )
                    )
                }
            }
            else -> {
                val newDate = currentDate?.minusMonths(1)
                val newMonth = newDate?.toString("MMMM yyyy")
                if (viewModel.itemsByMonth.containsKey(newMonth)) {
                    viewModel.updateState(
                        MonthSelectionLambda(
                            viewModel,
                            newMonth,
                            newDate,
                            1
                        )
                    )
                }
            }
        }
    }
}
