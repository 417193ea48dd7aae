/*
 * Collects the given StateFlow through FlowUtils with a lambda that hands each connection flag to
 * a new ReconnectHandler built from this watcher's type, uploader and address.
 */
package app.dfu3

import app.compose.text.FlowUtils
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType
import kotlinx.coroutines.flow.StateFlow as x1_2

internal class ConnectionWatcher(
    val scope: x1_2<*>,
    val worker: DfuUploader,
    val type: DfuType,
    val deviceAddress: String,
) {

    suspend fun watch() {
        FlowUtils.collect(
            FlowUtils.transformWith({ connected: Boolean ->
                ReconnectHandler(type, worker, deviceAddress).handle(connected)
            }, scope)
        )
    }
}
