/*
 * Collects the view model's navigation events for the activity and hands each one to a
 * MainActivityEventCollector.
 */
package app.main

import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import kotlinx.coroutines.flow.asSharedFlow

private suspend fun CollectEffect(activity: MainActivity) {
    // Collecting a shared flow suspends until the calling coroutine is cancelled.
    activity.viewModel.navigationEvents.asSharedFlow().collect(MainActivityEventCollector(activity, 0))
}
