package com.fenbetia.chronosnba.presentation.feature.onboarding.userAccountCreation

import androidx.lifecycle.viewModelScope
import app.sync7.EventLogger
import kotlinx.coroutines.launch

// The account creation screen's calls on its (Java) view model.

/** Logs the screens the user sees. */
val AccountCreationViewModel.secondDependency: EventLogger
    get() = eventLogger

/** Logs a screen view. */
fun EventLogger.trackScreen(screenName: String) = logEvent(screenName)

/**
 * The user gives up after a failed account creation: the profile filled in during onboarding is
 * dropped and the user is signed out, back to the login screen.
 */
fun AccountCreationViewModel.cancelAccountCreation() {
    viewModelScope.launch {
        userAccountCreationRepository.resetToDefaults()
        userAuthentication.logout(
            shouldRedirect = true,
            shouldShowSessionExpiredMessage = false,
            shouldReconnectWatches = false,
        )
    }
}
