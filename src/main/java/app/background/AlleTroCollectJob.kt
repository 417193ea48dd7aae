/*
 * Collects the session's firmware DFU state, converted to a flow, with a DfuStateCollector that is
 * given both the session and the foreground service.
 */
package app.background

import app.device.DeviceSession
import app.compose.text.FlowUtils
import app.device.IndexedFlowWrapper as AlleTroFlow
import com.fenbetia.chronosnba.services.AlleTroForegroundService

class AlleTroCollectJob(
    private val service: AlleTroForegroundService,
    private val viewModel: DeviceSession,
) {
    suspend fun run() {
        val m = FlowUtils.toFlow(
            viewModel.firmwareInfo.dfuState(),
        )
        AlleTroFlow(m, 0).collect(DfuStateCollector(viewModel, service))
    }
}
