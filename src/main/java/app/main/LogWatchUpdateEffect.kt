/*
 * Logs an analytics event saying a watch update started, with the source screen set to onboarding.
 */
package app.main

import com.fenbetia.chronosnba.presentation.feature.main.MainActivity

private suspend fun LogWatchUpdateEffect(destination: String, scope: MainActivity) {
    // The event name and extra map are fixed, so only destination changes from call to call.
    scope.firebaseAnalyticsRepository.logWatchEventByHash(
        "watch_update_initiated",
        destination,
        mapOf("coming_from_screen" to "onboarding")
    )
}
