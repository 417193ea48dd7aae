/*
 * Exposes the watch client's Bluetooth turn-off call as turnOffBle and also as the export call of
 * StepsExportSource.
 */
package app.repository

import com.fenbetia.tissotble.worker.WatchClientService
import dailysteps.repository.StepsExportSource

class ConnectionStatusRepository(
    private val connectionWorker: WatchClientService
) : StepsExportSource {

    override suspend fun exportSteps(): Any? = turnOffBle()

    suspend fun turnOffBle(): Result<Any?> {
        return connectionWorker.turnOffBle()
    }
}
