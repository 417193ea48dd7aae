/*
 * Draws the dashboard. Kind 0 runs the dashboard effects, then collects the view model's UI and
 * dialog states and the main view model's UI state as Compose state, so any emission recomposes
 * DashboardScreen. Any other kind wraps that kind-0 rendering in AppTheme, using the fragment's
 * theme config.
 */
package app.dashboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment
import theme.AppTheme
import ui.DashboardEffects

class DashboardContent2(
  private val fragment: DashboardFragment,
  private val kind: Int,
) {
  @Composable
  operator fun invoke() {
    when (kind) {
      0 -> {
        DashboardEffects(fragment, fragment.viewModel)
        val uiState = fragment.viewModel.uiState.collectAsState()
        val mainState = fragment.mainViewModel.uiState.collectAsState()
        val dialogState = fragment.viewModel.dialogState.collectAsState()
        fragment.DashboardScreen(
          mainState.value,
          uiState.value,
          dialogState.value,
        )
      }
      // Wraps the dashboard content in the app theme
      else -> AppTheme(config = fragment.themeConfig) {
        DashboardContent2(fragment, 0)()
      }
    }
  }
}
