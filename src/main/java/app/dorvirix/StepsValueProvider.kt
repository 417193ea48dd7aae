/*
 * Picks a UI state field by kind: 0/2/4 bar index, 1/3/5 page, 6 first weekday, 7 week chart data,
 * others card count.
 */
package app.dorvirix

class StepsValueProvider(private val state: DorviRixUiState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0, 1, 2, 3, 4, 5 -> intValue()
        6 -> state.firstDayOfWeek
        7 -> state.weekChartData
        else -> state.cardList.size
    }

    fun intValue(): Int = when (kind) {
        0, 2, 4 -> state.selectedBarIndex
        1, 3, 5 -> state.selectedPage
        else -> state.cardList.size
    }
}
