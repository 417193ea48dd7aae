/*
 * Logs a screen_view analytics event for the watch, carrying the manipulation and the destination
 * screen name through the owner's logEventWithDefaults.
 */
package app.sync

import app.device.DeviceSession
import app.watch.WatchScreenVisitEventData

internal class ScreenViewLambda(
	private val owner: FirebaseAnalyticsRepository,
	private val watch: DeviceSession,
) : suspend (WatchScreenVisitEventData) -> Unit {
	override suspend fun invoke(data: WatchScreenVisitEventData) {
		// The destination name is trimmed of surrounding whitespace, while the manipulation is
		// passed as given.
		val eventParams = mapOf(
			"manipulation" to data.manipulation,
			"destination_screen_name" to data.destinationScreenName.trim(),
		)

		owner.logEventWithDefaults(
			watch,
			"screen_view",
			eventParams,
		)
	}
}
