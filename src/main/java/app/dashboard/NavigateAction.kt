/*
 * Callback that navigates with the given directions through the dashboard fragment's
 * NavController. Both kind branches make the same navigate call.
 */
package app.dashboard

import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.fenbetia.chronosnba.presentation.feature.dashboard.DashboardFragment

class NavigateAction(
  private val fragment: DashboardFragment,
  private val action: NavDirections,
  private val kind: Int,
) : () -> Unit {
  override fun invoke() {
    when (kind) {
      0 -> fragment.findNavController().navigate(action)
      else -> fragment.findNavController().navigate(action)
    }
  }
}
