package app.repository

import app.obtaro.AlarmWatchClient
import app.zip.TimedValue
import errors.BleException
import dailysteps.repository.StepsRecordSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

class AlarmRepository(
    private val alarmWorker: AlarmWatchClient
) : StepsRecordSource {

    override suspend fun loadRecords(): Result<List<AlarmChronosWatchNba>> {
        return alarmWorker.getAlarmList()
    }

    override fun recordsFlow(): Flow<AlarmChronosWatchNba> {
        // Read-only view, so collectors cannot emit into alarmEvents.
        return alarmWorker.alarmEvents.asSharedFlow()
    }

    override fun findRecord(
        item: TimedValue<AlarmChronosWatchNba>
    ): Result<TimedValue<AlarmChronosWatchNba>> {
        // On the legacy protocol this returns a failed Result wrapping BleException, and nothing
        // is added to alarmList.
        return runCatching {
            if (alarmWorker.isLegacyProtocol()) {
                throw BleException()
            }
            alarmWorker.alarmList.add(item)
            item
        }
    }
}
