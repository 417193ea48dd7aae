/*
 * Lays out the timezones as a lazy column that fills the column's leftover height and accepts
 * reorder gestures. Each timezone is wrapped in a ReorderableItem keyed by its id, and
 * TimezoneItemContent draws the row. One reorder state supplies both the gesture modifier and the
 * lazy list state, so dragging and scrolling share a single position model.
 */
package app.timezone.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.alarm2.Timezone
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListViewModel
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableState
import org.burnoutcrew.reorderable.reorderable
import kotlinx.coroutines.CoroutineScope

/**
 * Renders the list of timezone items as reorderable items.
 */
@Composable
fun ColumnScope.TimezoneItemsContent(
    timezones: List<Timezone>,
    viewModel: TimezonesListViewModel,
    reorderState: ReorderableState,
    fragment: TimezonesListFragment,
    listState: kotlin.Pair<Any?, Any?>,
    draggingState: MutableState<Boolean>,
    scope: CoroutineScope,
    selectedIds: State<List<Int>>
) {
    // weight(1f, true) gives the list all the height its fixed-size siblings leave in the parent
    // Column.
    LazyColumn(
        modifier = Modifier.weight(1f, true).reorderable(reorderState),
        state = reorderState.lazyListState
    ) {
        // Keying by id keeps each row's composition state attached to its timezone as rows move;
        // LazyColumn throws on duplicate keys.
        items(timezones, key = { it.id }) { timezone ->
            val selected = timezone == app.collections.x_2.I0(viewModel.getTimezones())

            // This key matches the lazy item key, which lets the library find the dragged row.
            ReorderableItem(reorderState, timezone.id) { isDragging ->
                TimezoneItemContent(
                    fragment = fragment,
                    timezone = timezone,
                    reorderState = reorderState,
                    listState = listState,
                    draggingState = draggingState,
                    scope = scope,
                    selected = selected,
                    selectedIds = selectedIds,
                    isDragging = isDragging
                )
            }
        }
    }
}
