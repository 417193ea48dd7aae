/*
 * Logs an analytics event with durations in seconds taken from Timer2 values. A comparison event
 * sends the previous and new durations, and any other event sends one duration from previousTime.
 */
package app.sync7

import app.alarm2.Timer2

class SendDurationEvent(
    private val owner: AnalyticsTracker,
    private val eventName: String,
    private val isComparison: Boolean,
    private val newTime: Timer2?,
    private val previousTime: Timer2,
) {
    /** The form the tracker launches: no completion yet. */
    constructor(owner: AnalyticsTracker, eventName: String, isComparison: Boolean, newTime: Timer2?, previousTime: Timer2, completion: kotlin.coroutines.Continuation<*>?) :
        this(owner, eventName, isComparison, newTime, previousTime)


    suspend operator fun invoke() {
        // A comparison with no new time sends an empty map. Example: 1h 2m 3s gives 3600 + 120 + 3
        // = 3723.
        val params = if (isComparison) {
            newTime?.let {
                val previousDuration =
                    this.previousTime.hours * 3600 + this.previousTime.minutes * 60 + this.previousTime.seconds
                val newDuration =
                    it.hours * 3600 + it.minutes * 60 + it.seconds
                mapOf(
                    "previous_duration" to previousDuration,
                    "new_duration" to newDuration
                )
            } ?: emptyMap<String, Any>()
        } else {
            // newTime is ignored on this path, even when it is set.
            val duration = this.previousTime.hours * 3600 + this.previousTime.minutes * 60 + this.previousTime.seconds
            mapOf("duration" to duration)
        }

        owner.analyticsRepository.logAppEvent(eventName, params)
    }
}
