/*
 * Maps an integer action id to a response on MelteRexActivity. Id 0 stores
 * ACCEPTED_AGREEMENTS_AND_CONSENT in the view model's consent store and then submits RESULT_OK. Id
 * 1 submits RESULT_CANCELED. Any other id rewrites the view model's uiState through a
 * compare-and-set loop. The consent state is written before submitConsent runs.
 */
package app.melterex

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexActivity
import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexConsentState

class MelteRexAction(
    private val activity: MelteRexActivity,
    private val actionId: Int
) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> {
                val model = activity.getViewModel()
                val state = MelteRexConsentState.ACCEPTED_AGREEMENTS_AND_CONSENT
                model.consentStore.consentState = state
                activity.submitConsent(RESULT_OK)
            }
            1 -> activity.submitConsent(RESULT_CANCELED)
            2 -> {
                val model = activity.getViewModel()
                // Id 2 and every other unmatched id share the same loop and differ only in which
                // transform they apply.
                val transform = nf.e.Y
                // Retry until the state update is applied atomically
                do {
                    // Reading uiState again on each pass means a lost race retries against the
                    // newest value instead of overwriting a concurrent change.
                    val uiState = model.uiState
                    val value = uiState.getValue()
                } while (!uiState.compareAndSet(value, transform.invoke(value)))
            }
            else -> {
                val model = activity.getViewModel()
                val transform = nf.e.Z
                do {
                    val uiState = model.uiState
                    val value = uiState.getValue()
                } while (!uiState.compareAndSet(value, transform.invoke(value)))
            }
        }
    }
}
