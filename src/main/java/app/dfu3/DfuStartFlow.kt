/*
 * Picks the flow to collect into the given collector from the connection flag and the uploader's
 * current state. A disconnect while waiting for reconnection or during configuration yields an
 * empty flow. Any other disconnect marks the uploader DISCONNECTED and emits one Unit. A
 * connection in either of those two states launches ConfigurationStarter and emits one Unit.
 * Otherwise the start of the file transfer is built: a MappedFlow over the uploader's
 * characteristic flow that first sends the start packet, combined with DfuStartSuspend.
 */
package app.dfu3

import app.compose.text.FlowUtils
import app.background.SwitchedFlowCollector
import app.ble.device.BleMessageSender
import app.logging.TogLogger
import app.sync.MappedFlow
import app.zip.CoroutineLauncher
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuState
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onStart as u_2
import kotlinx.coroutines.flow.flowOf

internal class DfuStartFlow(
    val worker: DfuUploader,
    val deviceAddress: String,
    val fragmentSize: Int,
    val scope: CoroutineScope,
    val fragments: DfuFileState,
    val chunkSize: Int,
    val type: DfuType,
) {

    internal suspend operator fun invoke(collector: FlowCollector<Unit>, connected: Boolean) {
        val flow = when {
            !connected -> {
                if (worker.stateFlow.value == DfuState.WAITING_FOR_RECONNECTION ||
                    worker.stateFlow.value == DfuState.CONFIGURATION_IN_PROGRESS
                ) {
                    TogLogger.logDebug(TogPrivacy.N, "Disconnected and waiting for reconnection")
                    emptyFlow<Unit>()
                } else {
                    // The state is set before the single Unit is built, so a collector reacting to
                    // that Unit already sees DISCONNECTED.
                    worker.stateFlow.value = DfuState.DISCONNECTED
                    TogLogger.logWarn(TogPrivacy.N, "No connection -> no dfu")
                    flowOf(Unit)
                }
            }

            worker.stateFlow.value == DfuState.WAITING_FOR_RECONNECTION ||
                    worker.stateFlow.value == DfuState.CONFIGURATION_IN_PROGRESS -> {
                // The launch on worker.scope is not awaited, so finishDfu runs apart from this
                // collection and the Unit below is emitted without waiting for it.
                ConfigurationStarter(worker, deviceAddress).apply {
                    CoroutineLauncher.launch(worker.scope, block = { start() })
                }
                flowOf(Unit)
            }

            else -> null
        }

        // A null flow means the device is connected in any other state, and only then are the
        // start packet and the file transfer set up.
        FlowUtils.collectInto(flow ?: run {
            TogLogger.logInfo(TogPrivacy.N, "ONBTU_DFU_PHONE_SEND_FILE_START")
            FlowUtils.combineWith(
                (
                    MappedFlow(
                        SwitchedFlowCollector(BleMessageSender.characteristicFlow(worker), 24),
                        worker,
                        deviceAddress,
                        scope
                    ).u_2(StartPacketSender(fragmentSize)::invoke)
                ),
                DfuStartSuspend(worker, deviceAddress, scope, fragments, chunkSize, type)
            )
        }, collector)
    }
}
