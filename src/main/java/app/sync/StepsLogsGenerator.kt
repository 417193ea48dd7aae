/*
 * Generates local steps log records for every 15-minute slot between two days, after first
 * deleting all steps on the backend. It resolves the T1 timezone and the user id, then builds one
 * record per slot, taking the walk steps from the chosen pattern. The records are inserted, a
 * change is created for each one, and their ids are passed to the sync manager as a DELETE on the
 * STEPS collection. The last step calls resetAll on the DAO. Ids must be collected before the sync
 * call.
 */
package app.sync

import com.fenbetia.chronosnba.data.local.database.entities.steps.DalbeTroEntity
import com.fenbetia.chronosnba.data.repository.StepsLogsRepository.FakeStepPattern
import com.fenbetia.chronosnba.data.sync.webservice.model.SyncCollectionName
import com.fenbetia.chronosnba.presentation.model.TimezoneType
import kotlinx.coroutines.CoroutineScope
import app.alarm2.Timezone
import com.fenbetia.chronosnba.data.sync.manager.SyncOperation
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class StepsLogsGenerator(
    private val repository: DalbeTroRepository,
    private val start: org.joda.time.DateTime,
    private val end: org.joda.time.DateTime,
    private val fakeStepPattern: FakeStepPattern
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.deleteAllStepsFromBackend()

        val timezone = repository.timezoneRepository.loadAllTimezones()
            .firstOrNull { it.type == TimezoneType.T1 }
            .toZoneOffset()
        val userId = repository.userAccountRepository.getUserOid()

        // Both bounds are aligned the same way before the range is cut into 15-minute slots
        val startDay = start.startOfDay()
        // With start on day D and end on day D+2, the slots run from 23:45 on the evening before D
        // up to 23:45 on D+1, which gives 192 records; an end on the same day as start gives none.
        val rangeStart = startDay.minusMinutes(15)
        val endDay = end.startOfDay()
        val rangeEnd = endDay.minusMinutes(15)

        val stepList = mutableListOf<DalbeTroEntity>()
        val stepsIds = mutableSetOf<java.util.UUID>()

        var currentStart = rangeStart
        var step = 1

        while (currentStart.compareTo(rangeEnd) < 0) {
            val currentEnd = currentStart.plusMinutes(15)

            val steps = when (fakeStepPattern) {
                FakeStepPattern.EMPTY -> 0
                // The slot index doubles as the step count here, so for slots 1 to 4 the odd-only
                // pattern gives 1, 0, 3, 0 and the incremental pattern gives 1, 2, 3, 4.
                FakeStepPattern.INCREMENTAL_ODD_ONLY -> if (step % 2 == 0) 0 else step
                FakeStepPattern.INCREMENTAL -> step
            }

            // start and end keep the input's zone, while the T1 fields hold the same instants
            // shown in the resolved timezone.
            val entity = DalbeTroEntity(
                userId = userId,
                isSensorOff = false,
                walkSteps = steps,
                distance = 0,
                burnedEnergy = 0,
                duration = 0,
                runSteps = 0,
                start = currentStart,
                end = currentEnd,
                startT1 = currentStart.withZone(timezone),
                endT1 = currentEnd.withZone(timezone)
            )
            stepList.add(entity)
            stepsIds.add(entity.id)

            step++
            currentStart = currentEnd
        }

        // All records are inserted in one call before any change is created.
        repository.stepsLogsDao.insertAll(stepList)

        stepList.forEach {
            repository.stepsChangeManager.createChange(null, it.start)
        }

        repository.syncManager.syncCollection(SyncCollectionName.STEPS, stepsIds.toSet(), SyncOperation.DELETE)

        repository.stepsLogsDao.resetAll()
    }
}

/** The zone of this timezone (its IANA id); the phone's zone when there is none or it is unknown. */
private fun Timezone?.toZoneOffset(): DateTimeZone =
    this?.ianaIdentifier?.let { id -> runCatching { DateTimeZone.forID(id) }.getOrNull() } ?: DateTimeZone.getDefault()

/** Midnight of this date, in its own zone. */
private fun DateTime.startOfDay(): DateTime = withTimeAtStartOfDay()
