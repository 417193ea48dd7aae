/*
 * Draws the account creation screen. Kind 0 renders the fragment's content from the view model's
 * current UI state, and any other kind wraps that same kind-0 rendering in AppTheme.
 */
package accountcreation

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation.AccountCreationFragment
import theme.AppTheme

class AccountCreationContent(
  private val fragment: AccountCreationFragment,
  private val kind: Int,
) {
  @Composable
  operator fun invoke() {
    when (kind) {
      0 -> fragment.renderContent(fragment.viewModel.uiState.value)
      // Wraps the account creation content in the app theme
      else -> AppTheme {
        AccountCreationContent(fragment, 0)()
      }
    }
  }
}
