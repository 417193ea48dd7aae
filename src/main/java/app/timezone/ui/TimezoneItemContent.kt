/*
 * Bridges one reorderable row to the fragment's renderer, passing the timezone, the reorder state,
 * an elevation animated from the drag flag, whether its id is among the checked ids, and a
 * TimezoneItemAction built from the shared list, drag and scope state.
 */
package app.timezone.ui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import app.alarm2.Timezone
import com.fenbetia.chronosnba.presentation.feature.timezone.timezoneList.TimezonesListFragment
import org.burnoutcrew.reorderable.ReorderableState
import kotlinx.coroutines.CoroutineScope

/**
 * Renders an individual timezone item content inside a reorderable item.
 */
@Composable
fun TimezoneItemContent(
    fragment: TimezonesListFragment,
    timezone: Timezone,
    reorderState: ReorderableState,
    listState: kotlin.Pair<Any?, Any?>,
    draggingState: MutableState<Boolean>,
    scope: CoroutineScope,
    selected: Boolean,
    selectedIds: State<List<Int>>,
    isDragging: Boolean
) {
    // Raises the item while it is being dragged
    val elevation = animateDpAsState(if (isDragging) 8.dp else 0.dp)
    // Reading selectedIds.value here makes the row recompose when the checked id list changes.
    fragment.renderTimezoneItem(
        timezone,
        reorderState,
        elevation,
        selectedIds.value.contains(timezone.id),
        TimezoneItemAction(listState, draggingState, scope),
        selected
    )
}
