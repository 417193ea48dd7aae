/*
 * Holds the scroll position and layout state for a lazy grid and implements ScrollableState by
 * delegating to an inner motionState built from a ScrollDeltaLambda over this object. The position
 * lives in scrollState, layout output in layoutInfoState, and scroll availability in two
 * observable Boolean states that start false. scroll suspends until firstLayoutAwaiter reports the
 * first layout, while dispatchRawDelta goes straight to motionState. Saver persists only the index
 * and offset, so all other state is rebuilt fresh on restore.
 */
package app.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.layout.Remeasurement as y0_2
import androidx.compose.ui.unit.Density
import cache.IndexCache
import callbacks.ScrollDeltaLambda
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionTracker
import lazy.GridScrollPosition
import lazy.PlacementInfo
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier as FirstLayoutAwaiter
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle as PendingPrefetch
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList as PinnedItems
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState as PrefetchTracker

class ScrollableStateImpl(
    initialIndex: Int,
    initialOffset: Int
) : ScrollableState {
    companion object {
        /**
         * Saves the position as a two-element list of index then offset; restore reads them back
         * in that order, so save and restore must stay paired.
         */
        val Saver: Saver<ScrollableStateImpl, *> = listSaver(
            save = { listOf(it.scrollState.index, it.scrollState.scrollOffset) },
            restore = { ScrollableStateImpl(it[0], it[1]) }
        )
    }

    var scrollDelta: Float = 0.0f
    var isScrolling: Boolean = false
    var layoutResult: y0_2? = null
    val scrollState: GridScrollPosition
    val layoutInfoState: MutableState<GridLayoutInfo>
    val interactionTracker: InteractionTracker
    val measurePassCount: MutableIntState
    var density: Density
    var vertical: Boolean
    val motionState: ScrollableState
    val prefetchEnabled: Boolean
    var prefetchLine: Int
    val prefetchRequests: MutableVector<PendingPrefetch>
    val dragState: DragState
    val firstLayoutAwaiter: FirstLayoutAwaiter
    val prefetchInfoState: MutableState<(Int) -> List<Any>>
    val placementInfo: PlacementInfo
    val indexCache: IndexCache
    val pinnedItems: PinnedItems
    val canScrollForwardState: MutableState<Boolean>
    val canScrollBackwardState: MutableState<Boolean>
    val prefetchTracker: PrefetchTracker

    /**
     * Backed by Compose state, so readers recompose when the value changes.
     */
    override val canScrollForward: Boolean
        get() = canScrollForwardState.value

    /**
     * Taken from motionState; the isScrolling field is not consulted.
     */
    override val isScrollInProgress: Boolean
        get() = motionState.isScrollInProgress

    override val canScrollBackward: Boolean
        get() = canScrollBackwardState.value

    val layoutInfo: GridLayoutInfo
        get() = layoutInfoState.value

    init {
        scrollState = GridScrollPosition(initialIndex, initialOffset, 1)
        layoutInfoState = mutableStateOf<GridLayoutInfo>(EmptyGridLayoutInfo)
        interactionTracker = InteractionTracker()
        measurePassCount = mutableIntStateOf(0)
        density = Density(1.0f, 1.0f)
        vertical = true
        motionState = ScrollableState(ScrollDeltaLambda(this, 14))
        prefetchEnabled = true
        prefetchLine = -1
        prefetchRequests = MutableVector(16)
        dragState = DragState(this)
        firstLayoutAwaiter = FirstLayoutAwaiter()
        // prefetchInfoState starts with a function that returns an empty list for any index.
        prefetchInfoState = mutableStateOf({ emptyList() })
        placementInfo = PlacementInfo(1)
        indexCache = IndexCache(4, 0)
        ScrollAnimationScope(this)
        pinnedItems = PinnedItems()
        canScrollForwardState = mutableStateOf(false)
        canScrollBackwardState = mutableStateOf(false)
        prefetchTracker = PrefetchTracker()
    }

    /**
     * Raw deltas skip the first-layout wait that scroll applies and go straight to motionState.
     */
    override fun dispatchRawDelta(delta: Float): Float = motionState.dispatchRawDelta(delta)

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        // Scrolling waits until the grid has been laid out once
        firstLayoutAwaiter.waitForFirstLayout()
        // The block runs with the caller's priority only after that wait, so a scroll requested
        // before the first layout is delayed rather than dropped.
        motionState.scroll(scrollPriority, block)
    }
}
