// The factory ComposeHelpers.rememberDragState builds the reorderable library's list drag state
// (org.burnoutcrew.reorderable.ReorderableLazyListState) with: onMove gets the dragged item's position and
// the one it passes, canDragOver is asked with the position about to be passed over, onDragEnd gets the start and end
// index, and a missing list state or cancel animation takes the library's default.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package yh

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.DragCancelledAnimation
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.SpringDragCancelledAnimation

fun reorderableListState(
    listState: LazyListState?,
    scope: CoroutineScope,
    maxScrollPerFrame: Float,
    onMove: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    canDragOver: ((Any?) -> Any?)?,
    onDragEnd: ((Int, Int) -> Unit)?,
    dragCancelledAnimation: DragCancelledAnimation?,
): ReorderableLazyListState = ReorderableLazyListState(
    listState ?: LazyListState(),
    scope,
    maxScrollPerFrame,
    { from: ItemPosition, to: ItemPosition -> onMove.invoke(from, to) },
    canDragOver?.let { filter -> { over: ItemPosition, _: ItemPosition -> filter(over) == true } },
    onDragEnd,
    dragCancelledAnimation ?: SpringDragCancelledAnimation(),
)
