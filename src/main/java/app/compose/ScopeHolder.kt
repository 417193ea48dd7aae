// The remembered holder of a composition's coroutine scope (rememberCoroutineScope's): the scope is
// cancelled when the holder leaves the composition or the composition is abandoned.
package app.compose

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ScopeHolder(@JvmField val a: CoroutineScope) : RememberObserver {

    override fun onRemembered() {
    }

    override fun onForgotten() {
        a.cancel(LeftCompositionCancellationException())
    }

    override fun onAbandoned() {
        a.cancel(LeftCompositionCancellationException())
    }

    /** The cause the scope is cancelled with: its composition is gone. */
    class LeftCompositionCancellationException :
        java.util.concurrent.CancellationException("The coroutine scope left the composition")
}
