/*
 * Bridges two watch workers to StepsCacheSource. PowerWorker handles the eco and sleep mode
 * writes, the energy-state read and the settings stream, while WatchClientService is used only to
 * activate sleep mode on refresh. Each write sends the timestamp in seconds together with the
 * OffOnBoolean's remote value. It then rebuilds a TimedValue from the reply's timeMillis and
 * value. The @JvmName wrappers give Java callers fixed names.
 */
package app.repository

import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import com.fenbetia.tissotble.worker.WatchClientService
import app.zip.TimedValue
import watchconfig.WatchConfigCommand
import app.ble.TransformingFlow
import app.flow.DfuStateMapper
import app.fenbetia.decode.DecodeFlow
import dailysteps.repository.StepsCacheSource
import app.settings.PowerSettings as LocalPowerData
import mapping.toPowerData
import flow.continuation.PowerWorker
import kotlinx.coroutines.flow.Flow

class PowerSleepRepository(
    private val powerWorker: PowerWorker,
    private val sleepModeWorker: WatchClientService
) : StepsCacheSource {

    override suspend fun updateEcoMode(
        settings: TimedValue<OffOnBoolean>
    ): Result<TimedValue<OffOnBoolean>> {
        // The reply's value is turned back into an OffOnBoolean by fromRemoteValueOrOff, so the
        // caller gets the state the worker returned rather than the one requested.
        val remoteValue = settings.value.remoteValue
        return powerWorker.writePowerMode(settings.toSeconds(), remoteValue)
            .map {
                TimedValue(
                    it.timeMillis,
                    OffOnBoolean.Companion.fromRemoteValueOrOff(it.value)
                )
            }
    }

    override suspend fun updateAutoSleepMode(
        settings: TimedValue<OffOnBoolean>
    ): Result<TimedValue<OffOnBoolean>> {
        val remoteValue = settings.value.remoteValue
        return powerWorker.writeSleepMode(settings.toSeconds(), remoteValue)
            .map {
                TimedValue(
                    it.timeMillis,
                    OffOnBoolean.Companion.fromRemoteValueOrOff(it.value)
                )
            }
    }

    override suspend fun refresh(): Result<Any?> {
        return sleepModeWorker.activateSleepMode()
    }

    override fun cacheFlow(): Flow<LocalPowerData> {
        // Assigning the worker to WatchConfigCommand relies on PowerWorker implementing it. The
        // settings flow is wrapped in TransformingFlow, then DecodeFlow, then DfuStateMapper,
        // innermost first.
        val controller: WatchConfigCommand = powerWorker
        // Worker settings stream passed through its mapping stages
        return DfuStateMapper(
            DecodeFlow(TransformingFlow(controller.buildSettingsFlow(), controller, 27), 9),
            16
        )
    }

    override suspend fun fetch(): Result<LocalPowerData> {
        return powerWorker.getWatchEnergyState().map { it.toPowerData() }
    }

    @JvmName("fetchPowerMode")
    suspend fun fetchPowerMode() = fetch()

    @JvmName("updateSleepMode")
    suspend fun updateSleepMode(settings: TimedValue<OffOnBoolean>) = updateAutoSleepMode(settings)

    @JvmName("updatePowerMode")
    suspend fun updatePowerMode(settings: TimedValue<OffOnBoolean>) = updateEcoMode(settings)
}
