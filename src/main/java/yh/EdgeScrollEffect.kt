// The reorderable list's scroll effect (the library's rememberReorderableLazyListState): scrolls the list by each
// amount the drag asks for near an edge, in the list's direction (reversed layouts and right-to-left rows flip it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package yh

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.ReorderableLazyListState

fun edgeScrollEffect(listState: LazyListState?, isRtl: Boolean, state: ReorderableLazyListState, ignored: Any?): suspend CoroutineScope.() -> Unit = {
    val list = listState ?: state.listState
    var reverseDirection = !list.layoutInfo.reverseLayout
    if (isRtl && list.layoutInfo.orientation != Orientation.Vertical) {
        reverseDirection = !reverseDirection
    }
    val direction = if (reverseDirection) 1f else -1f
    while (true) {
        val diff = state.scrollChannel.receive()
        list.scrollBy(diff * direction)
    }
}
