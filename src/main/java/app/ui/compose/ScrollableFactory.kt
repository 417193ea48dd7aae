/*
 * Builds a `ScrollableController` when `type` is 0, or a `ScrollableStateImpl` for any other type,
 * from the same two integers.
 */
package app.ui.compose

import app.ui.ScrollableStateImpl
import kotlin.jvm.internal.Lambda

class ScrollableFactory(val param1: Int, val param2: Int, val type: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> ScrollableController(param1, param2)
            else -> ScrollableStateImpl(param1, param2)
        }
    }
}
