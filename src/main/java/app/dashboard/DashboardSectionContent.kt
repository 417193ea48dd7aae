/*
 * Kind 0 renders the top-level DashboardContent composable with the connection and dashboard UI
 * states. Any other kind renders the fragment's StatusContent with the same two states.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import app.connection.ConnectionUiState

class DashboardSectionContent(private val kind: Int, private val fragment: DashboardFragment,
    private val connectionState: ConnectionUiState, private val uiState: DashboardUiState, private val flags: Int) {
    @Composable
    fun render() {
        when (kind) {
            0 -> { app.dashboard.DashboardContent(connectionState, uiState) }
            else -> { fragment.StatusContent(connectionState, uiState) }
        }
    }
}
