/*
 * Runs as a suspend lambda with a collector and a Boolean readiness value, and the manager number
 * selects the branch. Each branch builds a Flow and hands it to emitAll, so invoke suspends until
 * that flow completes. Branch 0 relays the appReadyWorker characteristic flow through
 * TransformingFlow and SwitchedFlowCollector. The other branch first sends factoryReset on
 * versionWorker, then relays that worker's characteristic flow through TransformingFlow and two
 * SwitchedFlowCollector stages. When not ready, it emits a single UNKNOWN choice instead.
 */
package app.device

import app.ble.TransformingFlow
import app.ble.device.BleMessageSender
import app.ble.device.WatchDevice
import app.background.SwitchedFlowCollector
import app.logging.TogLogger
import com.fenbetia.tissotble.models.FactoryResetUserChoice
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf

internal class OffboardingAction(
    private val context: WatchSession,
    private val manager: Int
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    // 0: forwards the app-ready flow while ready, otherwise runs the offboarding request
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (manager) {
            0 -> {
                var connected = value as Boolean
                // When not ready, emptyFlow makes emitAll return at once without emitting
                // anything.
                val flow: Flow<Any?> = if (connected) {
                    val clientService = (context.device as WatchDevice).appReadyWorker
                    val characteristics = BleMessageSender.getCharacteristicFlow(clientService)
                    val raw = TransformingFlow(characteristics, clientService, 13)
                    SwitchedFlowCollector(raw, 12)
                } else {
                    emptyFlow()
                }
                collector.emitAll(flow)
                return
            }

            else -> {
                var connected = value as Boolean
                TogLogger.logDebug(
                    TogPrivacy.N,
                    "Request OffBoarding with ready: $connected"
                )
                // Emitting exactly one UNKNOWN value means a caller waiting for a result still
                // gets one when the watch is not ready.
                val result: Flow<Any?> = if (!connected) {
                    flowOf(FactoryResetUserChoice.UNKNOWN)
                } else {
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "Send OffBoarding request"
                    )
                    val requestWorker = (context.device as WatchDevice).versionWorker
                    // The reset request is issued before the result flow is even built. That flow
                    // is only collected by emitAll below.
                    requestWorker.factoryReset()
                    TogLogger.logDebug(
                        TogPrivacy.N,
                        "Get OffBoarding result"
                    )
                    // The same versionWorker that received the request also supplies the
                    // characteristic carrying the result.
                    val resultWorker = (context.device as WatchDevice).versionWorker
                    val characteristicFlow = BleMessageSender.getCharacteristicFlow(resultWorker)
                    val raw = TransformingFlow(characteristicFlow, resultWorker, 15)
                    // The stage built with 17 is wrapped by the one built with 18, and only the
                    // outer stage is handed to emitAll.
                    val first = SwitchedFlowCollector(raw, 17)
                    SwitchedFlowCollector(first, 18)
                }
                collector.emitAll(result)
            }
        }
    }
}
