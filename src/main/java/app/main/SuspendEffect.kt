package app.main

import androidx.compose.material.k4_2

/**
 * Calls d() on the container within the caller's coroutine, nothing more.
 */
private suspend fun SuspendEffect(container: k4_2) {
    container.d()
}
