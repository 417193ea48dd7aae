package app.settings.sync

import flow.continuation.ConnectionHolder
import app.compose.text.asMutableFlow
import app.device.IndexedFlowWrapper
import app.settings.OffOnMappings
import app.sync.offState
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import dailysteps.repository.StepsCacheSource
import kotlinx.coroutines.flow.Flow

/**
 * Saves run inside runCatching, so a failed save comes back as a failed Result instead of being
 * thrown.
 */
class ClockSettingsDataSource(
    private val dataSource: ConnectionHolder
) : StepsCacheSource {

    override fun cacheFlow(): Flow<ByteArray> {
        return IndexedFlowWrapper(dataSource.service.asMutableFlow(), 6)
    }

    /**
     * The stored time is in seconds and the returned one in milliseconds; 90 seconds comes back as
     * 90000.
     */
    override suspend fun updateEcoMode(timedValue: TimedValue<OffOnBoolean>): Result<TimedValue<OffOnBoolean>> {
        val remote = timedValue.value.remoteValue
        val seconds = timedValue.toSeconds()
        return runCatching {
            val time = seconds.toLong()
            dataSource.service.powered.save(time = time, value = remote)
            // The saved remote value is echoed back, then mapped to OffOnBoolean.
            TimedValue(timeMillis = time * 1000L, value = remote)
        }.map { timed ->
            TimedValue(
                timeMillis = timed.timeMillis,
                value = OffOnMappings.fromRemoteValueOrOff(OffOnBoolean, timed.value)
            )
        }
    }

    override suspend fun updateAutoSleepMode(timedValue: TimedValue<OffOnBoolean>): Result<TimedValue<OffOnBoolean>> {
        val remote = timedValue.value.remoteValue
        val seconds = timedValue.toSeconds()
        return runCatching {
            val time = seconds.toLong()
            dataSource.service.chargingState.save(time = time, value = remote)
            TimedValue(timeMillis = time * 1000L, value = remote)
        }.map { timed ->
            TimedValue(
                timeMillis = timed.timeMillis,
                value = OffOnMappings.fromRemoteValueOrOff(OffOnBoolean, timed.value)
            )
        }
    }

    override suspend fun fetch(): Result<ClockSettings> {
        // Result.map does not catch, so an exception from offState is thrown rather than returned
        // as a failure.
        return Result.success(dataSource.service).map { service ->
            service.offState()
        }
    }

    /**
     * Always succeeds with a zero-length array.
     */
    override suspend fun refresh(): Result<ByteArray> = runCatching {
        ByteArray(size = 0)
    }
}
