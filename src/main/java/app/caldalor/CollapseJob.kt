package app.caldalor

import androidx.compose.material.k4_2

internal suspend fun CollapseJob(state: k4_2) {
    // Runs inside a coroutine; the caller resumes after e() finishes.
    state.e()
}
