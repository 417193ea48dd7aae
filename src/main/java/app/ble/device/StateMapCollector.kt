/*
 * Turns each upstream value into a FenbetiaDevice state and emits it to the downstream collector,
 * once per value. The mode is fixed at construction and picks the mapping for every emission.
 */
package app.ble.device

import app.ble.ConnectedState
import app.ble.ConnectingState
import app.ble.DisconnectedState
import app.ble.DisconnectingState
import app.ble.InitializingState
import app.ble.UnknownState
import app.logging.TogLogger
import com.fenbetia.tissotble.FenbetiaDevice
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector

// Mode 0 maps connection states to device states, any other mode maps bond states.
internal class StateMapCollector(
    private val mode: Int,
    private val downstream: FlowCollector<Any?>,
    private val device: WatchDevice,
) : FlowCollector<Any?> {

    /** The same collector with the mode given last, as the Java frames build it. */
    constructor(downstream: FlowCollector<Any?>, device: WatchDevice, mode: Int) : this(mode, downstream, device)

    /**
     * A value that fails to map throws out of emit, so the exception reaches whatever is
     * collecting upstream.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                TogLogger.logDebug(
                    TogPrivacy.N,
                    "FenbetiaDevice STATE -> $value ${device.bleManager.getSerialOrDefault()}",
                )
                // ConnectedState maps to READY; a value outside the six classes, including null,
                // throws NoWhenBranchMatchedException.
                val state = when (value) {
                    is ConnectingState -> FenbetiaDevice.DeviceState.CONNECTING
                    is InitializingState -> FenbetiaDevice.DeviceState.INITIALIZING
                    is ConnectedState -> FenbetiaDevice.DeviceState.READY
                    is DisconnectingState -> FenbetiaDevice.DeviceState.DISCONNECTING
                    is DisconnectedState -> FenbetiaDevice.DeviceState.DISCONNECTED
                    is UnknownState -> FenbetiaDevice.DeviceState.UNKNOWN
                    else -> throw NoWhenBranchMatchedException()
                }
                // The state is emitted only after the log line, so the raw value is logged even if
                // downstream then throws.
                downstream.emit(state)
            }

            else -> {
                // The incoming value is unused here; each upstream emission only triggers a fresh
                // read of bondState().
                val state = device.bondState()
                downstream.emit(state)
            }
        }
    }
}
