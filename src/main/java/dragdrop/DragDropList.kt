package dragdrop

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

/**
 * Drag-and-drop state of a reorderable list, over the reorderable library's list state. The list
 * itself takes `Modifier.reorderable(reorderable)`; each row that may be dragged takes
 * [dragGestureHandler].
 */
class DragDropListState(val reorderable: ReorderableLazyListState) {

    /** The list state the LazyColumn is drawn with, so the drag sees item positions and scrolling. */
    val listState: LazyListState
        get() = reorderable.listState

    /** Whether the row at [index] is the one being dragged. */
    fun isDragging(index: Int): Boolean = reorderable.draggingItemIndex == index
}

/**
 * [onMove] is called with the two indices each time the dragged row passes another, [canMove]
 * tells whether a row may be passed over, and [onDragEnd] gets the start and end index once the
 * row is dropped.
 */
@Composable
fun rememberDragDropListState(
    onMove: (Int, Int) -> Unit,
    canMove: (Int) -> Boolean,
    onDragEnd: (Int, Int) -> Unit
): DragDropListState {
    val reorderable = rememberReorderableLazyListState(
        onMove = { from, to -> onMove(from.index, to.index) },
        canDragOver = { _, over -> canMove(over.index) },
        onDragEnd = { from, to -> onDragEnd(from, to) }
    )
    return remember(reorderable) { DragDropListState(reorderable) }
}

/** Lets a row be dragged after a long press on it. */
fun Modifier.dragGestureHandler(state: DragDropListState, context: Context): Modifier =
    this.detectReorderAfterLongPress(state.reorderable)
