// What a navigation host leaves behind for a destination's entry: once the entry leaves the
// composition, its navigator's state marks the entry's transition complete.
package navhost

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState

class EntryDisposal(private val state: NavigatorState, private val entry: NavBackStackEntry) : DisposableEffectResult {
    override fun dispose() = state.markTransitionComplete(entry)
}
