/*
 * Handles each activity summary it receives. It splits the heart rate samples into training zones,
 * builds graph state, and pushes a reducer into the view model. After that it emits Unit
 * downstream.
 */
package activitydetail

import com.fenbetia.chronosnba.presentation.feature.activitydetail.ActivityDetailViewModel
import com.fenbetia.chronosnba.domain.usecase.TrainingZoneType
import app.activity.graph.GraphUiState
import app.track.points.ActivitySummary
import app.sync7.TrainingZoneRange
import app.watch.UserAccount
import kotlinx.coroutines.flow.FlowCollector

class HeartRateZoneFlow (
    private val upstream: FlowCollector<Any?>,
    private val model: ActivityDetailViewModel,
    private val age: Int,
    private val showAll: Boolean,
    private val activity: UserAccount

) : FlowCollector<Any?> {

override suspend fun emit(value: Any?) {
    val f = value as ActivitySummary
    val heartRateSamples = f.hrmPoints
    // Zone bounds come from 220 minus age. At age 30 the maximum is 190, so a 50–60 % zone spans
    // 95.0 to 114.0, and 3 of 10 samples inside it give 30 %. The division is integer, so
    // percentages truncate.
    val maxHeartRate = 220 - age
    val total = heartRateSamples.size.takeIf { it > 0 } ?: 0

    // With no samples the zone list is empty, which also keeps the percentage from dividing by
    // zero.
    val trainingZones = if (total == 0) {
        emptyList()
    } else {
        TrainingZoneType.entries.map { zoneType ->
            val maxBound = (maxHeartRate * zoneType.maxPercent / 100.0)
            val minBound = (maxHeartRate * zoneType.minPercent / 100.0)

            // Both bounds are inclusive, so a sample that sits on a bound shared by two zones
            // counts in both.
            val samplesInZone = heartRateSamples.filter { (it.hrmValue >= minBound) && (it.hrmValue <= maxBound) }
            val percentage = (samplesInZone.size * 100) / total

            TrainingZoneRange(
                zoneType,
                minBound.toInt(),
                maxBound.toInt(),
                percentage
            )
        }
    }
    val coroutine = uk.e.e0(model.coroutineContext, GraphStateBuilder(f, null)) as GraphUiState
    model.updateState(
     ActivityUiStateUpdate(model, f, showAll, activity, coroutine, trainingZones, age))
    upstream.emit(Unit)
}


}
