// Stands in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (the holder rememberCoroutineScope
// remembers), which the runtime keeps internal: it holds the composition's scope and cancels it when the composition
// forgets or abandons the holder.
package q0

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CompositionScopedCoroutineScopeCanceller(@JvmField val a: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        a.cancel("The coroutine scope left the composition")
    }

    override fun onAbandoned() {
        a.cancel("The coroutine scope left the composition")
    }
}
