/*
 * Moves magnetic-declination settings between the app's model and the compass data of the service
 * held by ServiceHolder, as a DalbeTroSource. fetchLog converts the app model to the watch form
 * and saves it with a time, returning a Result that captures failures. fetchAllLogs reads
 * everything back through DeviceDataMapper. logFlow wraps the service as a mutable flow tagged
 * with index 4.
 */
package app.settings.sync

import app.compose.text.WatchStoreFlows as FlowUtils
import app.coroutines.continuation.ServiceHolder
import app.device.IndexedFlowWrapper
import app.settings.MagneticDeclinationData
import kotlinx.coroutines.flow.Flow as Flow2
import app.sync.DeviceDataMapper
import app.viewmodel.coroutines.MagneticDeclinationData as MagneticDeclinationWatch
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.CompassData.MagneticDeclinationData.UpdateMode
import dailysteps.repository.DalbeTroSource

class CompassWatchSync(private val store: ServiceHolder) : DalbeTroSource {
    override suspend fun fetchLog(value: TimedValue<MagneticDeclinationData>): Result<Unit> {
        val model = value.value as MagneticDeclinationData
        val sign = model.magneticSign
        val updateMode = model.magneticUpdateMode
        // AUTO maps to autoReset true and MANUAL to false. The when has no else branch, so these
        // two are all of UpdateMode's values.
        val autoReset = when (updateMode) {
            UpdateMode.AUTO -> true
            UpdateMode.MANUAL -> false
        }
        // Sign, degrees and minutes pass through unchanged; only the update mode is translated.
        val mapped = MagneticDeclinationWatch(
            sign,
            model.magneticDegrees,
            model.magneticMinutes,
            autoReset
        )
        val ms = value.toSeconds().toLong()
        // Ending the block with Unit makes the Result a Unit whatever save returns, and any
        // exception from save becomes a failure.
        return runCatching {
            store.service.compassData.save(ms, mapped)
            Unit
        }
    }

    override suspend fun fetchAllLogs(): Any {
        val all = DeviceDataMapper.fetchAll(store.service)
        return all
    }

    override fun logFlow(): Flow2<*> {
        val snapshotFlow = FlowUtils.asMutableFlow(store.service)
        return IndexedFlowWrapper(snapshotFlow, 4)
    }

    /** Static form of the call, for the Java continuation that names it so. */
    companion object {
        @JvmStatic @JvmName("fetchLog") suspend fun fetchLog(owner: CompassWatchSync, value: TimedValue<MagneticDeclinationData>) = owner.fetchLog(value)
    }
}
