/*
 * Chooses the content of one lazy-list row, and `kind` fixes how `target` is cast.
 */
package alarm.list.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui2.WatchStatusItem
import app.user.dao.WidgetRow
import app.watch.Country
import app.alarm2.SortableWatch

// Row content for lazy lists; kind 0 shows a watch, any other kind a country row.
@Suppress("UNCHECKED_CAST")
@Composable
internal fun LazyItemScope.AlarmItemContent(
    selection: Int,
    kind: Int,
    target: Any?,
    items: List<*>,
    index: Int
) {
    // For kind 0, `target` is the full watch list. Otherwise it is the country click handler.
    when (kind) {
        0 -> {
            val watch = items[index] as SortableWatch
            // `indexOf` returns -1 for a watch missing from `target`. Example: a watch at position
            // 2 with selection 2 is highlighted.
            WatchStatusItem(watch, (target as List<*>).indexOf(watch) == selection)
        }
        else -> {
            WidgetRow(
                country = items[index] as Country,
                onClick = target as (Country) -> Unit
            )
        }
    }
}
