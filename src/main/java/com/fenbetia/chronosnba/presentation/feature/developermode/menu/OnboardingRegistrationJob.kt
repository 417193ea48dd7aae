package com.fenbetia.chronosnba.presentation.feature.developermode.menu

import kotlinx.coroutines.CoroutineScope

/** Launched when the onboarding watch-registration switch is set: the menu reads its settings again. */
class OnboardingRegistrationJob(private val model: DeveloperMenuViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.reloadState()
    }
}
