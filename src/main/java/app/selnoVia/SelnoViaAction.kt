/*
 * Picks one of four navigation actions by kind: kinds 0 and 2 pop the back stack, while kind 1 and
 * any other value build directions and pass a SelnoViaEventSubmitter to AppTheme.runAction.
 */
package app.selnoVia

import com.fenbetia.chronosnba.presentation.feature.lordaLor.selnoVia.SelnoViaFragment
import com.tissotwatches.smartwatch.solar.R
import androidx.navigation.ActionOnlyNavDirections
import app.jobs.e0_2
import theme.AppTheme

class SelnoViaAction(val fragment: SelnoViaFragment, val kind: Int) : Function0<Unit> {
  override operator fun invoke(): Unit {
    performAction()
  }

  fun performAction() {
    when(kind) {
      0 -> {
        // Returns to the destination saved in state and keeps it on the stack, because inclusive
        // is false.
        e0_2.G(fragment).popBackStack(fragment.getState().getNavigationId(), false)
      }
      1 -> {
        // True for any origin except main settings, so opening from main settings passes false.
        val isNavigatingFromDashboard = fragment.getState().getNavigationId() != R.id.mainSettingsFragment
        val originId = fragment.getState().getNavigationId()
        val watchType: String = fragment.getState().getWatchType()
        val action = ActionSelnoViaFragmentToWatchEducationInfoFragment(originId, watchType, isNavigatingFromDashboard)
        AppTheme.runAction(SelnoViaEventSubmitter(fragment, action, 1))
      }
      2 -> {
        e0_2.G(fragment).popBackStack()
      }
      else -> {
        val directions = ActionOnlyNavDirections(R.id.action_selnoViaFragment_to_resolveIssuesFragment)
        AppTheme.runAction(SelnoViaEventSubmitter(fragment, directions, 0))
      }
    }
  }
}
