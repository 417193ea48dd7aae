/*
 * Builds a collector from the UART service's flow source, the message and the caller's responses
 * list, then runs it through collectWithTimeout with timeoutMs.
 */
package app.ble.device

import na.collectWithTimeout
import protobufModel.MessageV10.MessageV1_0

class SendMessageCoroutine(
  private val manager: BleManager,
  private val timeoutMs: Long,
  private val message: MessageV1_0,
  private val responses: MutableList<Any?>,
) {
  suspend operator fun invoke() {
    val collector = fd.u1_2(manager.uartService.flowSource, message, responses, 5)
    collectWithTimeout(collector, timeoutMs)
  }
}
