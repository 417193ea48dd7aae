/*
 * When invoked, calls navigate with the stored directions on the object returned for the fragment;
 * SelnoViaAction passes instances to AppTheme.runAction.
 */
package app.selnoVia

import com.fenbetia.chronosnba.presentation.feature.lordaLor.selnoVia.SelnoViaFragment
import androidx.navigation.NavDirections
import app.jobs.e0_2

class SelnoViaEventSubmitter(val fragment: SelnoViaFragment, val event: NavDirections, val kind: Int) : Function0<Unit> {
  override operator fun invoke(): Unit {
    submitEvent()
  }

  fun submitEvent() {
    e0_2.G(fragment).navigate(event)
  }
}
