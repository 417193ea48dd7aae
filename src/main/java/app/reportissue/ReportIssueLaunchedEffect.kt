package app.reportissue

import androidx.compose.material.k4_2

class ReportIssueLaunchedEffect(
    private val state: k4_2
) {
    /**
     * Calls e() on the captured state from within this suspend function.
     */
    suspend fun run() {
        state.e()
    }
}
