package app.main

import com.fenbetia.chronosnba.presentation.feature.main.MainActivity
import mo.ReadOnlyFlow

private suspend fun CollectEffect(activity: MainActivity) {
    // Suspends until navigationEvents completes, passing each event to MainActivityEventCollector.
    ReadOnlyFlow(activity.viewModel.navigationEvents).collect(MainActivityEventCollector(activity, 0))
}
