package app.ui.compose3

import kotlin.jvm.internal.Lambda

/**
 * Captures [index]; [kind] 0 wraps it in an [IndexValue], any other kind returns it as is.
 */
class IndexLambda(
    val index: Int,
    val kind: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * Kind 0 returns a new IndexValue on each call, and other kinds return the boxed Int.
     */
    override fun invoke(): Any = when (kind) {
        0 -> IndexValue(index)
        else -> index
    }
}
