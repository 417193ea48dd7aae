/*
 * Suspends while the view model's userAuthentication runs logout with the flags true, false and
 * false.
 */
package accountcreation

import com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation.AccountCreationViewModel

internal suspend inline fun LoadingStateCollector(this_LoadingStateCollector: AccountCreationViewModel) {
    this_LoadingStateCollector.userAuthentication.logout(true, false, false)
}
