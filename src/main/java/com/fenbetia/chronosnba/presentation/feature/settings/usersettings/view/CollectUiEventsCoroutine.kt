/*
 * Sends each event from the view model's events flow to a UiEventCollector bound to this fragment.
 */
package com.fenbetia.chronosnba.presentation.feature.settings.usersettings.view

import collectors.UiEventCollector

class CollectUiEventsCoroutine(private val fragment: UserSettingsFragment) {
    suspend fun run() {
        val collector = UiEventCollector(fragment, 21)
        fragment.viewModel.events.collect(collector)
    }
}
