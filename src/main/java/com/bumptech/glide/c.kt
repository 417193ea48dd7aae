// Hands on to Compose ui/foundation/animation (painterResource, AndroidView, AnimatedContent, LazyLayout, vectors), Lifecycle (lifecycleScope) and WindowCompat; the explicit-composer forms go through ComposeCalls.
package com.bumptech.glide

import android.content.Context
import android.view.View
import android.view.Window
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.WindowCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

/**
 * Every member is a static entry point for Java callers. Those marked composable call the library
 * directly. The others take a Composer with changed and defaults masks and pass all their
 * arguments, unchanged and in declared order, to a ComposeCalls method of the same shape. The
 * prefetcher entry point does nothing at all.
 */
object c {

    /** painterResource. */
    @JvmStatic
    @Composable
    fun L(id: Int): Painter = painterResource(id)

    /**
     * This form is for callers that hold a Composer rather than a composable scope, and it returns
     * whatever ComposeCalls.painterResource yields for the same id.
     */
    @JvmStatic
    fun L(id: Int, composer: Composer): Painter = ComposeCalls.painterResource(id, composer)

    /** lifecycleScope of an activity, fragment or lifecycle service. */
    @JvmStatic
    fun D(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /** WindowCompat.setDecorFitsSystemWindows. */
    @JvmStatic
    fun U(window: Window, decorFitsSystemWindows: Boolean) {
        // With false, the window's content is laid out behind the status and navigation bars, so
        // the screen must apply the system bar insets itself. With true, the platform keeps
        // content clear of the bars.
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
    }

    /** AndroidView(factory, modifier). */
    @JvmStatic
    @Composable
    fun <T : View> a(factory: (Context) -> T, modifier: Modifier = Modifier) {
        // There is no update lambda here. The factory builds the view once, and later
        // recompositions only reapply the modifier, so the view's state must be set inside the
        // factory.
        AndroidView(factory, modifier)
    }

    /** AndroidView(factory, modifier, update). */
    @JvmStatic
    fun a(factory: Any?, modifier: Any?, update: Any?, composer: Composer, changed: Int, defaults: Int) {
        // The Any? parameters carry the factory, modifier and update lambda untyped. Any cast to
        // the real types happens past this point, so passing an object of the wrong kind fails
        // only there, not at this call.
        ComposeCalls.androidView(factory, modifier, update, composer, changed, defaults)
    }

    /** AndroidView(factory, modifier, onReset, onRelease, update). */
    @JvmStatic
    fun b(
        factory: Any?, modifier: Any?, onReset: Any?, onRelease: Any?, update: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // onReset and onRelease sit between modifier and update, matching this method's parameter
        // order. Swapping two of the untyped arguments would still compile.
        ComposeCalls.androidView(factory, modifier, onReset, onRelease, update, composer, changed, defaults)
    }

    /** Transition.AnimatedContent(modifier, transitionSpec, contentAlignment, contentKey, content). */
    @JvmStatic
    fun d(
        transition: Transition<*>?, modifier: Any?, transitionSpec: Any?, contentAlignment: Any?, contentKey: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A null transition is passed on as is, and so are the composer and both masks.
        ComposeCalls.animatedContent(
            transition, modifier, transitionSpec, contentAlignment, contentKey, content, composer, changed, defaults,
        )
    }

    /** IntSize(width, height), packed. */
    @JvmStatic
    fun e(width: Int, height: Int): Long = ComposeCalls.intSize(width, height)

    /** IntSize.toSize(), packed. */
    @JvmStatic
    fun c0(intSize: Long): Long = ComposeCalls.intSizeToSize(intSize)

    /** RenderVectorGroup(group, configs). */
    @JvmStatic
    fun k(group: Any?, configs: Map<*, *>?, composer: Composer, changed: Int, defaults: Int) {
        // configs may be null. The vector group and the map reach ComposeCalls.renderVectorGroup
        // as they were given.
        ComposeCalls.renderVectorGroup(group, configs, composer, changed, defaults)
    }

    /** LazyGrid(modifier, state, slots, contentPadding, reverseLayout, isVertical, fling, userScrollEnabled, arrangements, content). */
    @JvmStatic
    fun f(
        modifier: Any?, state: Any?, slots: Any?, contentPadding: Any?, reverseLayout: Boolean, isVertical: Boolean,
        flingBehavior: Any?, userScrollEnabled: Boolean, verticalArrangement: Any?, horizontalArrangement: Any?,
        content: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // Two changed masks are passed, changed then changed1, because this call has more
        // parameters than a single mask covers. The defaults mask comes after both, and the order
        // must stay as shown.
        ComposeCalls.lazyGrid(
            modifier, state, slots, contentPadding, reverseLayout, isVertical, flingBehavior, userScrollEnabled,
            verticalArrangement, horizontalArrangement, content, composer, changed, changed1, defaults,
        )
    }

    /** Modifier.lazyLayoutSemantics(itemProviderLambda, state, orientation, userScrollEnabled, reverseScrolling). */
    @JvmStatic
    fun K(
        modifier: Modifier, itemProvider: Any?, state: Any?, orientation: Orientation, userScrollEnabled: Boolean,
        reverseScrolling: Boolean, composer: Composer,
    ): Modifier = ComposeCalls.lazyLayoutSemantics(
        modifier, itemProvider, state, orientation, userScrollEnabled, reverseScrolling, composer,
    )

    /** LazyLayout(itemProvider, modifier, prefetchState, measurePolicy). */
    @JvmStatic
    fun g(
        itemProvider: Any?, modifier: Any?, prefetchState: Any?, measurePolicy: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        // Prefetching relies on the prefetchState handed on here, since the separate prefetcher
        // entry point is empty.
        ComposeCalls.lazyLayout(itemProvider, modifier, prefetchState, measurePolicy, composer, changed, defaults)
    }

    /** LazyLayoutItemProvider.findIndexByKey(key, lastKnownIndex). */
    @JvmStatic
    fun A(provider: Any?, key: Any?, lastKnownIndex: Int): Int =
        ComposeCalls.findIndexByKey(provider, key, lastKnownIndex)

    /** LazyLayoutPinnableItem(key, index, pinnedItemList, content). */
    @JvmStatic
    fun h(key: Any?, index: Int, pinnedItemList: Any?, content: Any?, composer: Composer, changed: Int) {
        // key and index identify the item, and pinnedItemList is passed through untyped along with
        // the content.
        ComposeCalls.pinnableItem(key, index, pinnedItemList, content, composer, changed)
    }

    /** The item body LazyLayout composes for one index (SkippableItem). */
    @JvmStatic
    fun n(provider: Any?, saveableKey: Any?, index: Int, key: Any?, composer: Composer, changed: Int) {
        // saveableKey and key are separate arguments. Both reach ComposeCalls.skippableItem
        // together with the index of the one item being composed.
        ComposeCalls.skippableItem(provider, saveableKey, index, key, composer, changed)
    }

    /**
     * LazyLayoutPrefetcher(prefetchState, itemContentFactory, subcomposeLayoutState): Compose 1.7's
     * LazyLayout schedules its own prefetching from the prefetch state, so nothing is left to do here.
     */
    @JvmStatic
    fun i(prefetchState: Any?, itemContentFactory: Any?, subcomposeLayoutState: Any?, composer: Composer, changed: Int) {
    }
}
