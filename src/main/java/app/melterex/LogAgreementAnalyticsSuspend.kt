/*
 * Logs a screen view through the activity's analytics repository, using agreementId as the screen
 * name.
 */
package app.melterex

import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexDetailsActivity

class LogAgreementAnalyticsSuspend(
    private val activity: MelteRexDetailsActivity,
    private val agreementId: String,
) {
    suspend operator fun invoke() {
        activity.firebaseAnalyticsRepository.logScreenView(screenName = agreementId)
    }
}
