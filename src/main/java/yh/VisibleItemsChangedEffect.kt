// The reorderable list's first effect (the library's rememberReorderableLazyListState): each time the visible items
// change during a drag, the drag is re-evaluated at its current offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package yh

import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.ReorderableLazyListState

fun visibleItemsChangedEffect(state: ReorderableLazyListState, ignored: Any?): suspend CoroutineScope.() -> Unit = {
    state.visibleItemsChanged().collect { state.onDrag(0, 0) }
}
