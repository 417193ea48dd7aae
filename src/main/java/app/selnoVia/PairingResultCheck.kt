/*
 * Logs an analytics screen view for the pairing outcome, picking the success or failed screen name
 * from the fragment's current state.
 */
package app.selnoVia

import com.fenbetia.chronosnba.presentation.feature.lordaLor.selnoVia.SelnoViaFragment

class PairingResultCheck(val fragment: SelnoViaFragment) {
  suspend fun check(): Unit {
    if (fragment.getState().isSuccess) {
      fragment.firebaseAnalyticsRepository.logScreenView("pair_watch_success_screen")
    } else {
      fragment.firebaseAnalyticsRepository.logScreenView("pair_watch_failed_screen")
    }
  }
}
