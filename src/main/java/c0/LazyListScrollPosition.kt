// A lazy list's scroll position as ComposeHelpers.LazyListScrollPositionUpdater reads and moves it (compose-foundation
// keeps LazyListScrollPosition private to LazyListState): a() the first visible index, e the key of the first item
// of the last layout, b(index) moves the list to index keeping its offset; moving it also recentres the nearest-range
// window, so f.c has nothing left to do.
package c0

import androidx.compose.foundation.lazy.LazyListState

class LazyListScrollPosition(private val state: LazyListState) {
    fun a(): Int = state.firstVisibleItemIndex

    val e: Any?
        get() = state.layoutInfo.visibleItemsInfo.firstOrNull()?.key

    fun b(index: Int) {
        state.requestScrollToItem(index, state.firstVisibleItemScrollOffset)
    }

    @JvmField
    val f = NearestRange()

    class NearestRange {
        fun c(firstIndex: Int) {
        }
    }
}
