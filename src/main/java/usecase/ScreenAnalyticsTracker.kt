package usecase

import app.sync.FirebaseAnalyticsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * What the view models log: an app event with its parameters, sent without waiting, in a scope of
 * its own (so an event logged just before a screen closes is still sent).
 */
class ScreenAnalyticsTracker(
    private val analyticsRepository: FirebaseAnalyticsRepository,
    dispatcher: CoroutineDispatcher,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    /** Logs the app event [eventName] with [params]. */
    fun logEvent(eventName: String, params: Map<String, Any?>) {
        scope.launch { analyticsRepository.logAppEvent(eventName, params) }
    }

    /** The same as [logEvent]. */
    fun trackEvent(eventName: String, params: Map<String, Any?>) = logEvent(eventName, params)
}
