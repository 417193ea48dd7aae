/*
 * Fills the chrono history LazyColumn. If a latest entry exists, it adds a header and that entry.
 * If the older entries are not empty, it adds a second header and one item per entry. Keys and
 * content types for those items come from IndexedListLambda over ListLambdas.itemKey and
 * itemContentType. HistoryItemsLambda draws each older item, while the latest entry uses
 * HistoryItemContentLambda of kind 0.
 */
package app.chrono.history

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope
import app.ui.list.IndexedListLambda
import app.ui.list.ListLambdas
import com.fenbetia.chronosnba.presentation.feature.chrono.history.ChronoHistoryFragment
import kotlin.jvm.internal.Lambda

class HistoryLazyColumnContent(
    val state: ChronoLogUi?,
    val items: List<ChronoLogUi>,
    val viewState: ChronoHistoryUIState,
    val scope: ColumnScope,
    val content: Function1<ChronoLogUi, Unit>,
    val flags: Int,
    val fragment: ChronoHistoryFragment
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {

    override fun invoke(p1: LazyListScope) {
        val listScope = p1
        val columnScope = scope
        val uiState = viewState
        val latest = state

        // A null latest entry leaves out both its header and its row, and the older section still
        // appears on its own.
        if (latest != null) {
            listScope.item(
                content = ya.a_2.C(HistoryHeaderItem(uiState, columnScope, 0), true, 2005497046)
            )
            listScope.item(
                content = ya.a_2.C(HistoryItemContentLambda(latest, content, flags, fragment), true, -601706881)
            )
        }

        val logs = items
        if (!logs.isEmpty()) {
            listScope.item(
                content = ya.a_2.C(HistoryHeaderItem(uiState, columnScope, 1), true, -1375502209)
            )

            val keyLambda = ListLambdas.itemKey
            val onDelete = content
            val itemFlags = flags
            val host = fragment
            val contentTypeLambda = ListLambdas.itemContentType
            val size = logs.size
            val keys = IndexedListLambda(keyLambda, logs, 4)
            val contentTypes = IndexedListLambda(contentTypeLambda, logs, 5)
            // logs is passed as both items and selected, so the divider is left off the entry that
            // equals the final element of logs.
            val itemContent = ya.a_2.C(HistoryItemsLambda(logs, logs, onDelete, itemFlags, host), true, -632812321)

            listScope.items(size, keys, contentTypes, itemContent)
        }
    }
}
