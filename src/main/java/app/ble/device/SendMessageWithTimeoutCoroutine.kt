/*
 * Sends one protobuf message and gathers the watch's replies. A listener job on the IO dispatcher
 * is launched before the direct write and fills a shared list. A failed write cancels the listener
 * and returns that failure. Otherwise the call waits for the listener, and an empty reply list
 * becomes a timeout failure.
 */
package app.ble.device

import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.bytes.ByteUtils
import protobufModel.MessageV10.MessageV1_0
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

class SendMessageWithTimeoutCoroutine(
  private val manager: BleManager,
  private val requestMessage: MessageV1_0,
  private val retry: Boolean,
  private val timeout: Long,
) {
  suspend operator fun invoke(scope: CoroutineScope): Result<Any?> {
    return try {
      val responses = mutableListOf<Any?>()
      val job = scope.launch(context = manager.ioDispatcher) {
        SendMessageCoroutine(manager, timeout, requestMessage, responses).invoke()
      }
      // A failed write returns its failure at once; a successful one gives null, and the method
      // goes on to wait for the listener.
      writeMessage(job)?.let { return it }
      job.join()
      // No reply collected by the time the listener ends is reported as a TimeoutException
      // carrying the timeout and the message, both formatted and in hex.
      if (responses.isEmpty()) {
        throw TimeoutException("Timeout ${timeout}ms answer for UART_CTRL ${manager.uartService.formatMessage(requestMessage)} ${ByteUtils.toHex(requestMessage.toByteArray())}")
      }
      Result.success(responses)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      Result.failure(e)
    }
  }

  private suspend fun writeMessage(job: Job): Result<Any?>? {
    val result = manager.writeMessageDirect(requestMessage, retry, timeout)
    result.onFailure {
      TogLogger.logError(TogPrivacy.N, "ble write message command failed", it)
      // Stops the listener, since the write it waits on has failed.
      job.cancel()
      return result
    }
    return null
  }
}
