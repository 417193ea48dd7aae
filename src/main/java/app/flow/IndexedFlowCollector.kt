package app.flow

import com.fenbetia.tissotble.FenbetiaDevice.DeviceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector behind FragmentHelpers.collectIndexed (the stages of app.background.SwitchedFlowCollector):
 * each value collected from upstream goes to [downstream] through the stage picked by [index].
 *
 * Stage 4 watches a device's ready-and-bonded state and passes a state on only once the device is
 * ready for the app, so a caller taking the first value waits for readiness. Every other stage hands
 * the value on unchanged; the decoding stages before it decide what the values are.
 */
class IndexedFlowCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val index: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (index) {
            4 -> if (value == DeviceState.READY_FOR_APP) downstream.emit(value)
            else -> downstream.emit(value)
        }
    }
}
