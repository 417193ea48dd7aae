/*
 * Forwards the event name, detail and parameters unchanged to logWatchEventByHash on the owner's
 * repository.
 */
package app.sync7


class TrackEventWithDetails(
    private val owner: WatchEventTracker,
    private val eventName: String,
    private val detail: String,
    private val params: Map<String, Any>
) {

    suspend operator fun invoke() {
        owner.analyticsRepository.logWatchEventByHash(eventName, detail, params)
    }
}
