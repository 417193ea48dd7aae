/*
 * Wraps a bottom-sheet state and a coroutine scope as a no-argument callback, and each call
 * launches one new coroutine on that scope. Kinds 0 and 1 show and hide the sheet. Kinds 2 and 3,
 * and any other value, launch ChronoRefreshEffect, RefreshBlobStateContinuation and
 * MelteRexSnackbarShowCoroutine in that order, each given the stored state and a null second
 * argument.
 */
package app.permission

import androidx.compose.material.ModalBottomSheetState
import app.chrono.ChronoRefreshEffect
import app.blob.dev.RefreshBlobStateContinuation
import app.melterex.MelteRexSnackbarShowCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScreenEffectLauncher(
    private val kind: Int,
    private val store: ModalBottomSheetState,
    private val scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                scope.launch { store.show() }
            }

            1 -> {
                scope.launch { store.hide() }
            }

            2 -> {
                scope.launch(block = ChronoRefreshEffect(store, null))
            }

            3 -> {
                scope.launch(block = RefreshBlobStateContinuation(store, null))
            }

            else -> {
                scope.launch(block = MelteRexSnackbarShowCoroutine(store, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
