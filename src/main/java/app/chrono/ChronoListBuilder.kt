/*
 * Fills a lazy list from the durations of the current chrono log. Kind 0 draws each entry through
 * ChronoItemsLambda with the fragment and the whole UI state; any other kind uses
 * ScreenItemsLambda kind 0 with only the fragment.
 */
package app.chrono

import com.fenbetia.chronosnba.presentation.feature.chrono.ChronoListFragment

// Fills the chrono LazyColumn with one item per duration of the current log.
class ChronoListBuilder(val model: ChronoListUiState, val fragment: ChronoListFragment, val kind: Int) : (c0.w_2) -> Unit {
    fun buildList(lazy: c0.w_2) {
        when (kind) {
            0 -> {
                // A null chronoLog gives an empty list, so the list gets zero items instead of
                // failing.
                val items = model.chronoLog?.durations ?: ArrayList()
                val size = items.size
                // Reads items[index], which throws for an out-of-range index, and then returns
                // null as the type of every item.
                val contentType = { index: Int -> items[index]; null }
                val content = ya.a_2.C(ChronoItemsLambda(0, fragment, model, items), true, -1091073711)
                (lazy as c0.i_2).e1(size, null, contentType, content)
            }
            else -> {
                val items = model.chronoLog?.durations ?: ArrayList()
                val size = items.size
                val contentType = { index: Int -> items[index]; null }
                val content = ya.a_2.C(ScreenItemsLambda(0, items, fragment), true, -1091073711)
                (lazy as c0.i_2).e1(size, null, contentType, content)
            }
        }
    }

    override fun invoke(lazy: c0.w_2) {
        buildList(lazy)
    }
}
