package app.repository

import com.fenbetia.tissotble.worker.WatchClientService
import app.viewmodel.coroutines.TimerData
import dailysteps.repository.StepsWorkerSource

class TimerRepository(
    private val timerWorker: WatchClientService
) : StepsWorkerSource {

    /**
     * A failed send stays a failure; only a successful payload becomes Unit.
     */
    override suspend fun runWorker(settings: TimerData): Result<Unit> {
        // The reply bytes from the watch are not needed
        return timerWorker.sendTimer(settings).map { }
    }
}
