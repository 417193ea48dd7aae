package app.dashboard

import androidx.compose.material.k4_2
import kotlinx.coroutines.CoroutineScope

class HostStateCoroutine(
  private val snackbarHostState: k4_2,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Makes a single call on the host state for each invocation.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    snackbarHostState.d()
  }
}
