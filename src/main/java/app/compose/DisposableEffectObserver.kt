// A DisposableEffect's remembered observer (compose-runtime's private DisposableEffectImpl under its R8 name): the
// effect runs when it is remembered, and its result is disposed when it is forgotten.
package app.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver

class DisposableEffectObserver(private val effect: (DisposableEffectScope) -> DisposableEffectResult) : RememberObserver {
    private var onDispose: DisposableEffectResult? = null

    override fun onRemembered() {
        onDispose = effect(DisposableEffectScope())
    }

    override fun onForgotten() {
        onDispose?.dispose()
        onDispose = null
    }

    override fun onAbandoned() {
    }
}
