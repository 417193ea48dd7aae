/*
 * Adapts each value before passing it to the downstream collector, with the behaviour picked by
 * the constructor's mode. In mode 0, a day record becomes one DalbeTro total that spans the record
 * date to fifteen minutes later, with zoned times taken from the T1 timezone. In other modes, a
 * timezone list is localized and mapped.
 */
package app.repository

import accountcreation.mapStatus
import app.alarm.ui.WidgetComposables
import app.sync.TimezoneRepository
import app.watch.DalbeTro
import com.fenbetia.chronosnba.presentation.model.TimezoneType
import kotlinx.coroutines.flow.FlowCollector
import dalbetro.DalbeTroDayRecords
import timezone.TimezoneEntry

class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val source: TimezoneRepository,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Mode 0 sums a day of step records, any other mode maps stored timezones
        when (mode) {
            0 -> {
                // Mode 0 expects a DalbeTroDayRecords value; any other type makes this cast throw.
                val log = value as DalbeTroDayRecords
                // Timezones are loaded on every emission. If none has type T1, firstOrNull passes
                // null to resolveTimeZone.
                val timezones = source.loadAllTimezones()
                val t1 = timezones.firstOrNull { it.type == TimezoneType.T1 }
                val timeZoneId = WidgetComposables.resolveTimeZone(t1)
                // The totals are Int, so sums above Int.MAX_VALUE wrap silently, and an empty
                // entry list emits all zeros. For example, walk steps of 1200 and 800 give a
                // totalWalkSteps of 2000.
                var walkSteps = 0
                var runSteps = 0
                var duration = 0
                var distance = 0
                var burnedEnergy = 0
                for (entry in log.entries) {
                    walkSteps += entry.walkSteps
                    runSteps += entry.runSteps
                    burnedEnergy += entry.burnedEnergy
                    distance += entry.distance
                    duration += entry.duration
                }
                val date = log.date
                downstream.emit(DalbeTro(
                    totalWalkSteps = walkSteps,
                    totalRunSteps = runSteps,
                    totalDuration = duration,
                    totalDistance = distance,
                    totalBurnedEnergy = burnedEnergy,
                    dateTimeFrom = date,
                    dateTimeTo = date.plusMinutes(15),
                    zonedDateTimeFrom = date.withZone(timeZoneId),
                    startTimeOfInterval = date.plusMinutes(15).withZone(timeZoneId)
                ))
            }

            else -> {
                // A value that is not a List makes this cast throw, and so does any element that
                // is not a TimezoneEntry in the map below.
                val list = value as List<*>
                if (list.isEmpty()) {
                    // An empty list emits the repository's default timezones instead of an empty
                    // result.
                    return downstream.emit(source.createDefaultTimezones())
                }
                downstream.emit(list.map { mapStatus(source.localizeTimezone(it as TimezoneEntry)) })
            }
        }
    }
}
