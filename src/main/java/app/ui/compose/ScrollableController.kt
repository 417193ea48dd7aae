/*
 * Keeps the scroll state of a lazy list and exposes it as a `ScrollableState`. Scroll and
 * raw-delta calls go to an inner scrollable built around a `DeltaHandler` that refers back to this
 * controller. The position, the latest layout snapshot and the forward and backward scroll flags
 * live in state cells created by `StateFactory`. `scroll` suspends until the first-layout signal
 * before delegating, so a scroll requested before layout waits. The companion supplies a saver
 * built from save and restore callbacks, and a helper that queues a scroll to an index on the
 * dispatcher.
 */
package app.ui.compose

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.layout.Remeasurement as y0_2
import buffers.IndexBuffer
import callbacks.DeltaHandler
import callbacks.SaveCallbacks
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionState
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState as ItemRegistry
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState.PrefetchHandle as LayoutRequest
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier as LayoutSignal
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList as LayoutTracker
import lazylayout.ScrollConstants
import lazylayout.ScrollToIndexAction
import lists.RestoreCallbacks
import packing.Packing
import androidx.compose.runtime.MutableState as StateCell
import androidx.compose.runtime.saveable.Saver as StateSaver
import androidx.compose.foundation.gestures.ScrollableState as DelegatingScrollable
import androidx.compose.foundation.gestures.ScrollableState as ScrollableSurface
import app.ui.compose.StateFactory
import androidx.compose.ui.unit.Density as DisplayScale
import androidx.compose.ui.unit.Density as FixedDisplayScale

class ScrollableController(initialIndex: Int, initialOffset: Int) : ScrollableSurface {
    var pendingDelta = 0f
    var layoutRequest: LayoutRequest? = null
    var active = false
    var layoutHandle: y0_2? = null

    /**
     * The position starts at the index and offset passed to the constructor.
     */
    val scrollPosition = ScrollPosition(initialIndex, initialOffset, 0)
    val dispatcher = ScrollDispatcher(this)
    /**
     * The snapshot holds the shared empty layout until a real layout is stored.
     */
    val layoutInfoState: StateCell<LayoutSnapshot> = StateFactory.newState(EmptyLayout.instance)
    val interactionState = InteractionState()
    /**
     * Density defaults to a scale of 1 and a font scale of 1 until it is set.
     */
    var density: DisplayScale = FixedDisplayScale(1.0f, 1.0f)
    /**
     * Every `ScrollableSurface` call below is forwarded to this inner scrollable, which receives
     * deltas through a handler bound to this controller.
     */
    val scrollableState = DelegatingScrollable(DeltaHandler(this, 13))
    val enabled = true
    var trackedIndex = -1
    val listener = StateListener(this, 0)
    val layoutSignal = LayoutSignal()
    val itemCounter = ItemCounter(0)
    val indexBuffer = IndexBuffer(4, 0)
    var packedValue: Long = Packing.pack(0, 0, 15)
    val layoutTracker = LayoutTracker()
    /**
     * Both flags start false, so neither direction counts as scrollable until a layout updates
     * them.
     */
    val canScrollForwardState: StateCell<Boolean> = StateFactory.newState(false)
    val canScrollBackwardState: StateCell<Boolean> = StateFactory.newState(false)
    val itemRegistry = ItemRegistry()

    companion object {
        @JvmField
        val COMPANION_HANDLE = com.google.common.reflect.c(5, 0)

        @JvmField
        val SAVER: StateSaver<ScrollableController, *> = StateFactory.newSaver(SaveCallbacks.saveState, RestoreCallbacks.restoreState)

        @JvmStatic
        suspend fun scrollToItem(controller: ScrollableController, index: Int) {
            val threshold = ScrollConstants.threshold
            val dispatcher = controller.dispatcher
            dispatcher.dispatch(ScrollToIndexAction(index, 0, dispatcher, null))
        }
    }

    // ScrollableSurface implementation
    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    /**
     * The state cell holds a `Boolean`, so the cast succeeds as long as only booleans are written
     * to it.
     */
    override val canScrollForward: Boolean
        get() = canScrollForwardState.value as Boolean

    override val canScrollBackward: Boolean
        get() = canScrollBackwardState.value as Boolean

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        // Waits for the layout signal before delegating the scroll
        layoutSignal.waitForFirstLayout()
        // The priority is passed on unchanged, so the inner scrollable decides how this scroll
        // competes with others.
        scrollableState.scroll(scrollPriority, block)
    }

    override fun dispatchRawDelta(delta: Float): Float {
        // Raw deltas skip the first-layout wait that `scroll` performs and go straight to the
        // inner scrollable.
        return scrollableState.dispatchRawDelta(delta)
    }

    val index: Int get() = scrollPosition.currentIndex()

    /**
     * The value comes from the position's offset state.
     */
    val layoutHeight: Int get() = scrollPosition.offsetState.current()

    /**
     * Returns the latest stored snapshot, which is the empty layout before any layout has been
     * stored.
     */
    fun getLayoutInfo(): LayoutSnapshot = layoutInfoState.value as LayoutSnapshot
}
