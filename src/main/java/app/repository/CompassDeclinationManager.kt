/*
 * Bridges magnetic declination settings between timed setting values and the compass worker.
 * fetchLog turns one timed value into the worker's declination model and sends it with the value's
 * time in seconds. fetchAllLogs reads the stored compass data back through a mapping. logFlow
 * wraps the worker's settings flow in a chain of flow adapters. No state is kept beyond the worker
 * reference.
 */
package app.repository

import app.fenbetia.decode.DecodeFlow
import app.zip.TimedValue
import app.flow.DfuStateMapper
import app.ble.TransformingFlow
import app.settings.MagneticDeclinationData
import app.sync.CompassDataMapping as FirmwareNotifierConfig
import com.fenbetia.chronosnba.domain.model.settings.CompassData.MagneticDeclinationData.UpdateMode
import app.coroutines.continuation.CompassWorker
import dailysteps.repository.DalbeTroSource
import kotlinx.coroutines.flow.Flow

class CompassDeclinationManager(private val compassWorker: CompassWorker) : DalbeTroSource {
    override suspend fun fetchLog(timed: TimedValue<MagneticDeclinationData>): Result<Unit> {
        val rawData = timed.value

        // The when has no else branch, so it must name every mode that UpdateMode declares, and
        // each mode maps to exactly one flag value.
        val isAuto = when (rawData.magneticUpdateMode) {
            UpdateMode.AUTO -> true
            UpdateMode.MANUAL -> false
        }

        val r =
            compassWorker.sendMagneticDeclination(app.viewmodel.coroutines.MagneticDeclinationData(
                rawData.magneticSign,
                rawData.magneticDegrees,
                rawData.magneticMinutes,
                isAuto
            ), timed.toSeconds())
        // The worker's result value is dropped, so callers only see whether the send succeeded or
        // its failure.
        return r.map { }
    }

    override suspend fun fetchAllLogs() =
        compassWorker.readCompassData().map { FirmwareNotifierConfig.fromCompassData(it) }

    override fun logFlow(): Flow<List<TimedValue<MagneticDeclinationData>>> {
        return DfuStateMapper(DecodeFlow(TransformingFlow(
            compassWorker.buildSettingsFlow(),
            compassWorker,
            24
        ), 6), 10)
    }
}
