@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.callbacks

import androidx.compose.runtime.DisposableEffectResult
import com.google.accompanist.permissions.MutableMultiplePermissionsState
import androidx.compose.ui.platform.DisposableSaveableStateRegistry

/**
 * What an effect undoes when it leaves the composition; [kind] selects the target: 11 detaches
 * the permission launcher from a multiple-permissions state, 8 disposes a saveable state registry.
 */
class DisposeCallback(val target: Any?, val kind: Int) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            11 -> (target as MutableMultiplePermissionsState).launcher = null
            8 -> (target as DisposableSaveableStateRegistry).dispose()
        }
    }
}
