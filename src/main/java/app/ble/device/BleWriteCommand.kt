package app.ble.device

import android.util.SparseArray
import app.ui.screens.ScreenComposables
import app.logging.TogLogger
import app.bytes.ByteUtils
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal suspend fun CoroutineScope.bleWriteCommand(
    bleManager: BleMessenger,
    clientServiceType: BleClientServiceType,
    command: ByteArray,
    timeoutMs: Long,
    answerAssertions: SparseArray<Byte>
): Result<ByteArray> {
    // The answer
    var answer: ByteArray? = null

    // This is the job to check the answer of the watch
    // It starts undispatched, so it subscribes to the service's flow, which keeps no values, before the
    // command below is sent and its answer can come.
    val job = launch(bleManager.ioDispatcher, CoroutineStart.UNDISPATCHED) {
        answer = ScreenComposables.collectWithTimeout(
            bleManager.getClientService(clientServiceType).flow as Flow<ByteArray>,
            timeoutMs,
            ResponseMatcherCoroutine(answerAssertions)::invoke
        )
    }

    // Send the command to the watch
    return try {
        // Sending has its own fixed 5000 ms limit, separate from timeoutMs for the answer.
        bleManager.sendRequest(clientServiceType, command, null, 5000L)
            .onFailure {
                TogLogger.logError(TogPrivacy.N, "ble write command failed", it)
                // The listener is cancelled so it does not outlive a failed send. The return exits
                // bleWriteCommand itself.
                job.cancel()
                return Result.failure(it)
            }

        // Wait for the answer job to finish
        job.join()

        // Check and return
        answer
            ?.let {
                Result.success(it)
            }
            ?: Result.failure(
                TimeoutException(
                    "Empty Or Timeout answer for ${bleManager.getClientService(clientServiceType).name} ${
                        ByteUtils.toHexString(
                            command
                        )
                    }"
                )
            )
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of becoming a failed Result.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
