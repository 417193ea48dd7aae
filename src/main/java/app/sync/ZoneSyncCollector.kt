/*
 * Saves each timed climate zone it collects by passing it to the repository's saveStepGoal.
 */
package app.sync

import app.settings.ClimateZone
import app.zip.TimedValue
import kotlinx.coroutines.flow.FlowCollector

class ZoneSyncCollector(
    private val owner: ActivityTrackingRepository,
) : FlowCollector<TimedValue<ClimateZone>> {
    override suspend fun emit(value: TimedValue<ClimateZone>) {
        owner.saveStepGoal(value)
    }
}
