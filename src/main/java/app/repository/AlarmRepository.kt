/*
 * Adapts an AlarmWatchClient to StepsRecordSource. Reads come from the client's getAlarmList call,
 * and the record stream is the client's alarmEvents flow. Uploads are written into the client's
 * alarmList value.
 */
package app.repository

import app.obtaro.AlarmWatchClient
import app.zip.TimedValue
import app.viewmodel.coroutines.AlarmDataWatch
import errors.BleException
import dailysteps.repository.StepsRecordSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asSharedFlow

class AlarmRepository(
    private val alarmWorker: AlarmWatchClient
) : StepsRecordSource {

    override suspend fun fetchRecords(): Result<TimedValue<List<AlarmDataWatch>>> {
        return alarmWorker.getAlarmList()
    }

    override fun recordsFlow(): Flow<TimedValue<List<AlarmDataWatch>>> {
        return alarmWorker.alarmEvents.asSharedFlow()
    }

    override fun uploadRecords(
        item: TimedValue<List<AlarmDataWatch>>
    ): Result<TimedValue<List<AlarmDataWatch>>> {
        // runCatching turns the BleException thrown for the legacy protocol into a failed Result,
        // so alarmList is left unchanged in that case. On success the same item is returned.
        return runCatching {
            if (alarmWorker.isLegacyProtocol()) {
                throw BleException()
            }
            alarmWorker.alarmList.value = item
            item
        }
    }

    @JvmName("fetchAlarms")
    suspend fun fetchAlarms() = fetchRecords()
}
