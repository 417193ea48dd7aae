/*
 * Triggers an asynchronous terms fetch on the view model only when the user account repository
 * reports an existing account.
 */
package app.melterex

import com.fenbetia.chronosnba.presentation.feature.melteRex.MelteRexViewModel

class CheckAgreementAcceptedSuspend(
    private val viewModel: MelteRexViewModel,
) {
    suspend operator fun invoke() {
        val isAccepted = viewModel.userAccountRepository.hasUserAccount()

        if (isAccepted) {
            viewModel.termsUseCase.getTermsAsync()
        }
    }
}
