package app.ble.device

import app.obtaro.ObtaRoLoop
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class DeviceJobRunner(
    private val device: WatchDevice
) {
    public suspend fun run(scope: CoroutineScope): Result<Unit> {
        var result: Result<Unit>
        var errorJob: Job? = null
        try {
            // All three watchers start before connect so they see states from the first moment.
            val scanJob = scope.launch { device.serverTimeoutWait() }
            val stateJob = scope.launch { device.serverTimeoutWaitAlt() }
            errorJob = scope.launch { StateCollector(device, scanJob).run(this) }

            val connectResult = device.deviceBleManager.connect(device.bluetoothDevice)
            // On connect failure every watcher is cancelled before returning, so none outlives
            // this call.
            connectResult.exceptionOrNull()?.run {
                stateJob.cancel(null)
                scanJob.cancel(null)
                errorJob.cancel(null)
                return Result.failure(this)
            }
            // errorJob is not joined: it is cancelled only after characteristics are verified.
            joinAll(
                stateJob, scanJob
            )
            device.deviceBleManager.verifyCharacteristics()
            // The client services' value flows (security, configuration, uart...) follow the watch's
            // notifications from here on, in a scope of their own that the next connection's replaces.
            device.deviceBleManager.initFlows(CoroutineScope(device.deviceBleManager.ioDispatcher))
            // The alarm list's replies (AlarmWatchClient.getAlarmList) arrive through ObtaRoLoop, for this connection.
            device.deviceScope.launch { ObtaRoLoop(device.alarmWorker)(this) }
            errorJob.cancel(null)
            result = Result.success(Unit)
        } catch (e: Throwable) {
            errorJob?.cancel(null)
            result = Result.failure(e)
        }
        return result
    }
}
