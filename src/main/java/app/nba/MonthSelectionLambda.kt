/*
 * Copies NbaUiState with the given schedule date, the month label and that month's cards from
 * itemsByMonth. Kind 0 requires month to be non-null and throws otherwise, while other kinds store
 * an empty label for a null month.
 */
package app.nba

import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel

class MonthSelectionLambda(
    private val viewModel: NbaViewModel,
    private val month: String?,
    private val date: org.joda.time.DateTime?,
    private val kind: Int,
) : Function1<NbaUiState, NbaUiState> {
    override fun invoke(state: NbaUiState) = when (kind) {
        0 -> state.copy(
            currentMonthDateTimeSchedule = date,
            currentMonthSchedule = month!!,
            cardList = viewModel.itemsByMonth[month]
        )
        else -> state.copy(
            currentMonthDateTimeSchedule = date,
            currentMonthSchedule = month ?: "",
            cardList = viewModel.itemsByMonth[month]
        )
    }
}
