/*
 * Coroutine body that hides a modal bottom sheet. hide is a suspending call, so it needs a
 * coroutine to run in.
 */
package app.dashboard

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class HostStateCoroutine(
  private val snackbarHostState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    snackbarHostState.hide()
  }
}
