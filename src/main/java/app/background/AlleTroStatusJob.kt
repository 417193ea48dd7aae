/*
 * Collects the session's battery level, converted to a flow and wrapped in IndexedFlowWrapper,
 * with a CaseFlowCollector given both the foreground service and the session.
 */
package app.background

import flow.dispatch.CaseFlowCollector
import app.device.DeviceSession
import app.compose.text.FlowUtils
import app.device.IndexedFlowWrapper as AlleTroFlow
import com.fenbetia.chronosnba.services.AlleTroForegroundService

class AlleTroStatusJob(
    private val service: AlleTroForegroundService,
    private val viewModel: DeviceSession,
) {
    suspend fun run() {
        AlleTroFlow(FlowUtils.toFlow(viewModel.observeBatteryLevel()), 2)
            .collect(CaseFlowCollector(service, viewModel))
    }
}
