package app.caldalor

import androidx.compose.material.k4_2

internal suspend fun ExpandJob(state: k4_2) {
    // Must run in a coroutine; the caller suspends until e() returns.
    state.e()
}
