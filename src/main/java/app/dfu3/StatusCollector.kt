/*
 * Collects the given StateFlow through FlowUtils, handing each status to a new StatusHandler for
 * this uploader.
 */
package app.dfu3

import app.compose.text.FlowUtils
import kotlinx.coroutines.flow.StateFlow as x1_2

internal class StatusCollector(
    val scope: x1_2<*>,
    val worker: DfuUploader,
) {
    suspend fun collectStatus() {
        FlowUtils.collect(
            FlowUtils.transformWith({ status -> StatusHandler(worker).handle(status) }, scope)
        )
    }
}
