/*
 * Follows one watch's state flow and hands each state to a new DeviceStateHandler until the flow
 * ends, fails or is cancelled.
 */
package app.device3

import app.device.DeviceSession
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf

class WatchObservation(
    private val observer: WatchObserver,
    private val watch: DeviceSession
) {

    @OptIn(FlowPreview::class)
    suspend fun run() {
        try {
            // flatMapMerge calls its transform in upstream order, so handle finishes for one state
            // before the next is read. The inner flowOf(Unit) only satisfies the flow type.
            watch.observeState()
                .flatMapMerge { state ->
                    DeviceStateHandler(observer, watch).handle(state)
                    flowOf(Unit)
                }
                .catch {
                    // Errors from observeState or handle are logged here and complete the flow
                    // normally, leaving the outer catch mainly to cancellation.
                    TogLogger.logError(
                        TogPrivacy.N,
                        "WatchObservation: Device has disconnected SN=${watch.serialNumber}",
                        it
                    )
                }
                .collect()
        } catch (
            @Suppress("TooGenericExceptionCaught") e: Exception
        ) {
            if (e is CancellationException) {
                // Cancellation ends the observation silently
                return
            } else {
                TogLogger.logError(TogPrivacy.N, "WatchObservation stopped: do not propagate", e)
            }
        }
    }
}
