package app.background

import com.fenbetia.chronosnba.services.SendLogService

class SendLogFetchJob(
    private val service: SendLogService,
) {
    suspend fun run(): Result<Unit> {
        // The service's log sender uploads the pending logs. Failures come back
        // as a Result.
        return service.logUploadUseCase.sendPendingLogs(false).map { }
    }
}
