/*
 * Suspends until the view model's timezone repository finishes its phone-timezone sync; being
 * inline, this body is copied into each caller.
 */
package accountcreation

import com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation.AccountCreationViewModel

/**
 * Syncs the phone timezone.
 */
internal suspend inline fun AccountCreationStepCollector(
    viewModel: AccountCreationViewModel
) {
    viewModel.timezoneRepository.syncPhoneTimezone()
}
