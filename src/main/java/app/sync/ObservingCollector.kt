package app.sync

import app.device.DeviceSession
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector

/**
 * The steps-log form of MappedFlow: each value the watch's flow gives is logged under [key] with
 * the watch it came from, then handed to [downstream]. [kind] 0 is the only form.
 */
class ObservingCollector(
    private val downstream: FlowCollector<Any?>,
    private val key: String,
    private val repository: DalbeTroRepository,
    private val device: DeviceSession,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        TogLogger.logDebug(TogPrivacy.N, "$key from watchSN=${device.serialNumber}: $value")
        downstream.emit(value)
    }
}
