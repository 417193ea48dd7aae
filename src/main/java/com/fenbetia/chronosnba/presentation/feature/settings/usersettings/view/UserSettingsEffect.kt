package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.compose.material.k4_2
import kotlinx.coroutines.CoroutineScope

class UserSettingsEffect(
    private val snackbarHostState: k4_2,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        snackbarHostState.e()
    }
}
