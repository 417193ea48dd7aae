/*
 * Factory-resets the watch found by serial, then removes it from the manager and emits the
 * removal's result; a failed reset is emitted instead and nothing is removed.
 */
package app.ble2

import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class ResetWatchAction(
    private val manager: FenbetiaBleService,
    private val serial: String
) {
    suspend fun run(collector: FlowCollector<Result<Unit>>) {
        // An unknown serial returns without emitting anything.
        val watch = this.manager.findWatchByAddress(this.serial) ?: return
        val result: Result<Boolean> =
            watch.observeFactoryReset().first()
        if (result.isSuccess) {
            if (result.getOrNull() == true) {
                TogLogger.logInfo(TogPrivacy.N,"Reset DONE")
            } else {
                TogLogger.logInfo(TogPrivacy.N,"No connection with the watch")
            }
        } else {
            TogLogger.logInfo(TogPrivacy.N,"Canceled on the watch. Other issues. ${result.exceptionOrNull() }")
        }

        delay(1000)

        // A successful result, true or false, leads to removal.
        if (result.isFailure) {
            collector.emit(result.map { })
        } else {
            val removeResult = this.manager.removeDevice(this.serial)
            collector.emit(removeResult)
        }
    }
}
