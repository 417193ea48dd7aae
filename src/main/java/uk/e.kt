// R8-merged holder: its coroutine members hand on to kotlinx.coroutines (D = BuildersKt.launch$default, e0 = withContext).
package uk

import app.zip.CoroutineLauncher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job

object e {

    /** launch(scope, context, start, block) with R8's default mask (bit 1: no context, bit 2: no start). */
    @JvmStatic
    fun D(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, start, block, mask)

    /** Kotlin callers handing a lambda: same launch. */
    @JvmStatic
    fun D(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = CoroutineLauncher.launch(scope, context, start, block as Any, mask)

    /** withContext(context, block) with the caller's continuation first. */
    @JvmStatic
    fun e0(continuation: Continuation<Any?>, context: CoroutineContext, block: Any): Any? =
        CoroutineLauncher.withContext(continuation, context, block)

    /** Kotlin callers: withContext(context, block). */
    @JvmStatic
    suspend fun e0(context: CoroutineContext, block: Any): Any? = CoroutineLauncher.withContext(context, block)

    /** listOf(*elements) (kotlin.collections.CollectionsKt.listOf): a fixed-size list view of the array. */
    @JvmStatic
    fun <T> F(elements: Array<out T>): List<T> = if (elements.isEmpty()) emptyList() else elements.asList()

    /** A stored date text (yyyy-MM-dd...) as a LocalDate, null when it does not parse. */
    @JvmStatic
    fun M(value: String): java.time.LocalDate? = CoroutineLauncher.stringToLocalDate(value)

    /** listOf(*elements), under the second name the code calls it by. */
    @JvmStatic
    fun <E> T(elements: Array<out E>): List<E> = F(elements)

    /** ScrollableDefaults.overscrollEffect(), read through the caller's composer. */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic
    fun K(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.OverscrollEffect {
        val content: @androidx.compose.runtime.Composable () -> androidx.compose.foundation.OverscrollEffect =
            { androidx.compose.foundation.gestures.ScrollableDefaults.overscrollEffect() }
        @Suppress("UNCHECKED_CAST")
        return (content as (androidx.compose.runtime.Composer, Int) -> androidx.compose.foundation.OverscrollEffect)(composer, 0)
    }

    /** ScrollableDefaults.reverseDirection(layoutDirection, orientation, reverseScrolling). */
    @JvmStatic
    fun P(
        layoutDirection: androidx.compose.ui.unit.LayoutDirection,
        orientation: androidx.compose.foundation.gestures.Orientation,
        reverseScrolling: Boolean,
    ): Boolean = androidx.compose.foundation.gestures.ScrollableDefaults.reverseDirection(layoutDirection, orientation, reverseScrolling)
}
