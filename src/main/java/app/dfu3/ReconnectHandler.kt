/*
 * Acts only when a connection returns while the uploader is waiting for reconnection. An
 * onboarding update then finishes the DFU at once, and any other type moves to
 * CONFIGURATION_IN_PROGRESS instead.
 */
package app.dfu3

import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuState
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType

internal class ReconnectHandler(
    val type: DfuType,
    val worker: DfuUploader,
    val deviceAddress: String,
) {

    suspend fun handle(connected: Boolean) {
        if (connected) {
            if (worker.stateFlow.value == DfuState.WAITING_FOR_RECONNECTION) {
                if (type == DfuType.ONBOARDING) {
                    worker.finishDfu(deviceAddress)
                } else {
                    worker.stateFlow.value = DfuState.CONFIGURATION_IN_PROGRESS
                }
            }
        }
    }
}
