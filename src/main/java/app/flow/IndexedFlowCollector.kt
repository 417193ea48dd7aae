package app.flow

import app.background.WatchFlowMapper
import com.fenbetia.tissotble.FenbetiaDevice.DeviceState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector behind FragmentHelpers.collectIndexed (the stages of app.background.SwitchedFlowCollector):
 * each value collected from upstream goes to [downstream] through the stage picked by [index].
 *
 * Stage 4 watches a device's ready-and-bonded state and passes a state on only once the device is
 * ready for the app, so a caller taking the first value waits for readiness. Stage 26 is the app's
 * WatchFlowMapper 26: a password status frame of the watch read into a PasswordStatusWatch. Stages 27
 * and 28 (the phone configuration the watch writes: app.repository.PhoneConfigurationJob) are its
 * stages of the same numbers, 28 giving RingMyPhoneData; stage 13 its event-log reading. Every other stage hands the value on
 * unchanged; the decoding stages before it decide what the values are.
 */
class IndexedFlowCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val index: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (index) {
            4 -> if (value == DeviceState.READY_FOR_APP) downstream.emit(value)
            // 13: the watch's event-log frames (app.repository.EventLogRepository) read into EventLogBatches.
            13, 26, 27, 28 -> WatchFlowMapper(downstream, index).emit(value)
            else -> downstream.emit(value)
        }
    }
}
