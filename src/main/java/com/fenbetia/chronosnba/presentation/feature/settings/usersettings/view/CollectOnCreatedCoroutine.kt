/*
 * Ties collection of UI events to the fragment's lifecycle.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class CollectOnCreatedCoroutine(private val fragment: UserSettingsFragment) {
    suspend fun run() {
        val lifecycle: Lifecycle = fragment.lifecycle
        // The block starts a new collector each time the lifecycle reaches CREATED and is
        // cancelled when it falls below CREATED.
        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            CollectUiEventsCoroutine(fragment).run()
        }
    }
}
