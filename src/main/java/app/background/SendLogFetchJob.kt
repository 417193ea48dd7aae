/*
 * Sends pending logs once through the lazy diagnostics object and drops the success value.
 */
package app.background

import com.fenbetia.chronosnba.services.SendLogService

class SendLogFetchJob(
    private val service: SendLogService,
) {
    suspend fun run(): Result<Unit> {
        return service.lazyDiagnostics.value.sendPendingLogs(false).map { }
    }
}
