package app.sync7

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block AnalyticsTracker2.trackEvent launches. The event is sent when the block runs, not when
 * it is built.
 */
class EventTrackingLambda(
    private val useCase: AnalyticsTracker2,
    private val eventName: String,
    private val params: Map<String, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        useCase.analyticsRepository.logAppEvent(eventName, params)
    }
}
