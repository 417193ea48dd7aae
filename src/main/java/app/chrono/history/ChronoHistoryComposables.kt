/*
 * Compose pieces of the chrono history screen: an alert body drawn only for a delete-all request,
 * a tab row labelled from string ids, and a LazyList extension giving each log a clickable row
 * with its own delete button.
 */
package app.chrono.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The history sheet's content: the delete-all confirmation when [action] asks for it, else nothing. */
@Composable
fun DeleteAllAlert(action: DateRangeState) {
    // Any other DateRangeState draws nothing, so the sheet content stays empty.
    if (action is DeleteAllChrono) {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(text = action.description)
            // A tap runs only the state's own action; nothing here changes the sheet.
            TextButton(onClick = { action.action.invoke() }, modifier = Modifier.fillMaxWidth()) {
                Text(text = action.buttonText)
            }
        }
    }
}

/** The laps and splits tabs; [tabs] holds the labels' string ids. */
@Composable
fun ChronoTabRow(selectedTabIndex: Int, tabs: List<Int>, onTabSelected: (Int) -> Unit) {
    TabRow(selectedTabIndex = selectedTabIndex) {
        // A tab's position in tabs is both the index compared with selectedTabIndex and the one
        // sent to onTabSelected; with two ids and selectedTabIndex 1, the second tab is marked.
        tabs.forEachIndexed { index, label ->
            Tab(
                selected = index == selectedTabIndex,
                onClick = { onTabSelected(index) },
                text = { Text(text = stringResource(label)) }
            )
        }
    }
}

/** One row per log of [models]: its date and time, its duration and a delete button; a tap on the row [open]s the log. */
fun LazyListScope.historyItems(
    uiState: ChronoHistoryUIState,
    firstItem: ChronoLogUi,
    models: List<ChronoLogUi>,
    delete: (ChronoLogUi) -> Unit,
    open: (ChronoLogUi) -> Unit = {},
) {
    // Rows follow the order of models; an empty list adds no items.
    items(models) { item ->
        Row(
            modifier = Modifier.fillMaxWidth().clickable { open(item) }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column the width the delete button leaves, keeping the
            // button at the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = item.dateTimeFormatted)
                Text(text = item.durationFormatted)
            }
            // The button takes its own click, so a tap on it calls delete instead of the row's
            // open.
            IconButton(onClick = { delete(item) }) {
                Icon(Icons.Filled.Delete, contentDescription = null)
            }
        }
    }
}
