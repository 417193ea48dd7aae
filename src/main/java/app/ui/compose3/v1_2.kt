// R8-merged no-argument lambdas; kind selects the body and captured is what it closed over. Kind 3 is a lazy
// list's content (compose-foundation's rememberLazyListItemProviderLambda): the interval content of the latest
// LazyListScope block; kind 9 runs the captured action (a bottom sheet's close).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose3

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

class v1_2(private val captured: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        3 -> {
            @Suppress("UNCHECKED_CAST")
            LazyListIntervalContent((captured as State<*>).value as LazyListScope.() -> Unit)
        }
        else -> (captured as () -> Any?).invoke()
    }
}
