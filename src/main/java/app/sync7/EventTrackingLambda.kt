package app.sync7

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a block to launch later. The event is sent when the block runs, not when it is built.
 */
fun eventTracking(
    useCase: TrackEventUseCase,
    eventName: String,
    params: Map<String, Any?>
): suspend CoroutineScope.() -> Unit = {
    useCase.tracker.trackEvent(eventName, params)
}
