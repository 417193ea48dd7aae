/*
 * Serves power settings as a StepsCacheSource, backed by the demo watch held in the connection
 * holder. Each write saves the raw remote value together with a whole-second time, then returns
 * that value mapped back to OffOnBoolean with the time in milliseconds. Reads build PowerSettings
 * from the watch's current values, and refresh returns no bytes.
 */
package app.settings.sync

import flow.continuation.ConnectionHolder
import app.compose.text.asMutableFlow
import app.device.IndexedFlowWrapper
import app.settings.PowerSettings
import app.viewmodel.coroutines.FakePowerDataWatch
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import dailysteps.repository.StepsCacheSource
import kotlinx.coroutines.flow.Flow

class ClockSettingsDataSource(
    private val dataSource: ConnectionHolder
) : StepsCacheSource {

    override fun cacheFlow(): Flow<*> {
        return IndexedFlowWrapper(dataSource.service.asMutableFlow(), 6)
    }

    override suspend fun updateEcoMode(timedValue: TimedValue<OffOnBoolean>): Result<TimedValue<OffOnBoolean>> {
        // Both the remote value and the seconds are read before runCatching, so an exception
        // raised here propagates instead of becoming a failed Result.
        val remote = timedValue.value.remoteValue
        val seconds = timedValue.toSeconds()
        // A failed save becomes a failed Result, and map runs only on success, turning the remote
        // value back into OffOnBoolean.
        return runCatching {
            val time = seconds.toLong()
            dataSource.service.powered.save(time = time, value = remote)
            // For example, a toSeconds of 1700 is saved as time 1700 and returned as timeMillis
            // 1700000.
            TimedValue(timeMillis = time * 1000L, value = remote)
        }.map { timed ->
            TimedValue(
                timeMillis = timed.timeMillis,
                value = OffOnBoolean.fromRemoteValueOrOff(timed.value)
            )
        }
    }

    override suspend fun updateAutoSleepMode(timedValue: TimedValue<OffOnBoolean>): Result<TimedValue<OffOnBoolean>> {
        val remote = timedValue.value.remoteValue
        val seconds = timedValue.toSeconds()
        return runCatching {
            val time = seconds.toLong()
            // Auto-sleep is stored in the chargingState slot, which offState reads back as sleep
            // mode.
            dataSource.service.chargingState.save(time = time, value = remote)
            TimedValue(timeMillis = time * 1000L, value = remote)
        }.map { timed ->
            TimedValue(
                timeMillis = timed.timeMillis,
                value = OffOnBoolean.fromRemoteValueOrOff(timed.value)
            )
        }
    }

    override suspend fun fetch(): Result<PowerSettings> {
        // Result.map does not catch, so an exception from offState propagates instead of becoming
        // a failed Result.
        return Result.success(dataSource.service).map { service ->
            service.offState()
        }
    }

    /**
     * Returns an empty array, and nothing in this block can fail.
     */
    override suspend fun refresh(): Result<ByteArray> = runCatching {
        ByteArray(size = 0)
    }
}

/**
 * The demo watch's power settings in the app's form: sleep mode (the auto-sleep switch kept in
 * chargingState), inactive timeout (batteryLevel's slot) and eco mode (powered), each with the time
 * it was set.
 */
private fun FakePowerDataWatch.offState(): PowerSettings {
    val sleep = chargingState.observe().value
    val timeout = batteryLevel.observe().value
    val eco = powered.observe().value
    // The safe casts turn any stored value that is not a Boolean into null before
    // fromRemoteValueOrOff receives it, while the timeout value is passed on unchanged.
    return PowerSettings(
        TimedValue(sleep.timeMillis, OffOnBoolean.fromRemoteValueOrOff(sleep.value as? Boolean)),
        TimedValue(timeout.timeMillis, timeout.value),
        TimedValue(eco.timeMillis, OffOnBoolean.fromRemoteValueOrOff(eco.value as? Boolean))
    )
}

/** The demo watch's power settings in the app's form (see [offState]). */
fun powerSettingsOf(power: FakePowerDataWatch): PowerSettings = power.offState()
