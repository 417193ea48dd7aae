/*
 * Draws one column of dashboard content inside a reorderable item's box. What appears depends on
 * the two constructor flags and the dashboard state.
 */
package app.dashboard

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.connection.ConnectionUiState
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardState

class ReorderableItemContent(
    private val enabled: Boolean,
    private val showSeparator: Boolean,
    private val fragment: DashboardFragment,
    private val flags: Int,
    private val state: DashboardUiState,
    private val uiState: ConnectionUiState
) {

	@Composable
	fun invoke(scope: BoxScope, isDragging: Boolean) {
        Column(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                ) {
					// Both flags true skips the message. Enabled false calls it with showMessage
					// false. Enabled true with showSeparator false calls it with showMessage true.
					if (!enabled || !showSeparator) {
						fragment.ServiceUnavailableMessage(showMessage = enabled)
					}
					
                    // DEMO and DASHBOARD are tested separately. In DEMO only the fake-data note
                    // and the 14 dp spacer appear, and any other state leaves just the spacer.
                    if (state.dashboardState == DashboardState.DEMO) {
                        fragment.FakeDataDescription()
                    }
                    Spacer(Modifier.fillMaxWidth().height(14.dp))
                    if (state.dashboardState == DashboardState.DASHBOARD) {
                        fragment.DashboardScreen(uiState = uiState, state = state)
                    }
                }
	}


}
