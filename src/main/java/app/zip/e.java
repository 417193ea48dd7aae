// R8-merged holder; its coroutine member D hands on to kotlinx.coroutines launch (BuildersKt.launch$default, via CoroutineLauncher),
// and F to kotlin.collections listOf.
package app.zip;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class e {
    private e() {
    }

    /** launch(scope, context, start, block); mask bit 1: no context, bit 2: no start. */
    public static Job D(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /** listOf(elements): a read-only list of the elements, in order. */
    public static java.util.List F(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** listOf(element): a read-only list holding the one element. */
    public static java.util.List E(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
