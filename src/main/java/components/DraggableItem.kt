package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress

/**
 * One row of a reorderable list: a long press on it starts dragging it. [content] is told whether
 * the row is the one being dragged. The list itself carries Modifier.reorderable(state).
 */
@Composable
fun DraggableItem(
    reorderState: ReorderableLazyListState,
    key: Any?,
    content: @Composable (isDragging: Boolean) -> Unit,
) {
    ReorderableItem(
        reorderState,
        key,
        modifier = Modifier.detectReorderAfterLongPress(reorderState),
    ) { isDragging ->
        content(isDragging)
    }
}
