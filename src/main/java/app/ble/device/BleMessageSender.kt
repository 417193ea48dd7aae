package app.ble.device

import android.content.Context
import android.util.SparseArray
import splitter.CustomSplitterData
import app.logging.TogLogger
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import protobufModel.MessageV10.MessageV1_0
import java.util.UUID

abstract class BleMessageSender(
  val bleManager: BleManager,
  context: Context,
  private val bleServiceType: BleClientServiceType,
) {

  @Suppress("SpellCheckingInspection")
  private val cachedByteLazy: Lazy<Number> = lazy {
    val byte: Byte = TogApp.APP.aesKeyCacheDataSource.getCachedKeyIndex(serialOrDefault)
    byte
  }

  fun getCharacteristicFlow(myBleServiceType: BleClientServiceType = bleServiceType) =
    bleManager.getClientService(myBleServiceType).flow

  /** The values the watch sends on this sender's own service: [getCharacteristicFlow] with its default. */
  val characteristicFlow
    get() = getCharacteristicFlow()

  @JvmName("awaitServiceCharacteristic")
  suspend fun awaitServiceCharacteristic(uuid: UUID) = bleManager.readCharacteristic(uuid, 5000L)


  /**
   * Failures are logged here and still returned to the caller.
   */
  @JvmName("writeCharacteristic")
  suspend fun writeCharacteristic(
    command: ByteArray,
    decode: Boolean = true,
    customSplitterData: CustomSplitterData? = null
  ) = bleManager.sendRequest(
    bleServiceType,
    decodeIfNeeded(command, decode),
    customSplitterData,
    5000L
  ).onFailure { TogLogger.logError(TogPrivacy.N, "Error Write Characteristic", it) }

  /** Sends [command] and waits for the watch's reply whose first byte is [responseOpCode]. */
  suspend fun sendCommandWithResponse(command: ByteArray, responseOpCode: Byte): Result<ByteArray> =
    sendUartCommand(command, responseOpCode)

  /** Writes [command] to the service's characteristic: [writeCharacteristic] with its defaults. */
  suspend fun sendCommand(command: ByteArray) = writeCharacteristic(command)

  @JvmName("sendMessage")
  suspend fun sendMessage(
    requestMessage: MessageV1_0,
    insufficientAuth: Boolean = true,
    retry: Boolean = true,
    timeout: Long = 5000,
  ) = bleManager.sendWithRetry(requestMessage, insufficientAuth, retry, timeout)

  /**
   * Sends [requestMessage] as [sendMessage] does (retried while the watch is busy) and returns the
   * watch's answers; a [timeout] of 0 or less waits the default 5000 ms.
   */
  suspend fun sendRequest(requestMessage: MessageV1_0, withAck: Boolean, timeout: Long) =
    sendMessage(requestMessage, withAck, true, if (timeout > 0) timeout else 5000L)

  @JvmName("sendUartCommand")
  suspend fun sendUartCommand(
    data: ByteArray?,
    cmd: Byte,
    decode: Boolean = true,
    timeout: Long = 5000,
  ): Result<ByteArray> {
    // Only byte 0 of the response is checked, and it must equal cmd.
    val array = SparseArray<Byte>().apply { put(0, cmd) }
    return sendRawCommand(data, array, decode, timeout)
  }

  @JvmName("sendRawCommand")
  suspend fun sendRawCommand(
    data: ByteArray?,
    expectedBytes: SparseArray<Byte>,
    decode: Boolean,
    timeout: Long,
  ) = bleManager.receiveResponse(bleServiceType, decodeIfNeeded(data, decode), expectedBytes, timeout)

  /**
   * With decode false the data passes through unchanged; otherwise a decode failure throws from
   * getOrThrow.
   */
  private fun decodeIfNeeded(data: ByteArray?, decode: Boolean): ByteArray {
    if (!decode) return data ?: ByteArray(0)
    val cachedByte = cachedByteLazy.value.toByte()
    val bytes = bleManager.getProtocol().encrypt(data ?: ByteArray(0), cachedByte).getOrThrow()
    return bytes
  }

  val macAddress: String
    get() {
      return bleManager.getSerialOrDefault()
    }

  open fun isNewProtocol(): Boolean {
    // Protocol version 7 or higher counts as new; isLegacyProtocol is its negation.
    return bleManager.transferOptions.major >= 7
  }

  /** The negation of [isNewProtocol], for callers that read it as a property. */
  val isLegacyProtocol: Boolean
    @JvmName("legacyProtocol")
    get() {
      return !isNewProtocol()
    }

  fun isLegacyProtocol(): Boolean = !isNewProtocol()

  /** The settings commands' name for [isLegacyProtocol]: a legacy watch does not support them. */
  fun isUnsupported(): Boolean = isLegacyProtocol()

  /** The time-and-date commands' name for [isLegacyProtocol]: a legacy watch cannot give them. */
  fun isUnavailable(): Boolean = isLegacyProtocol()

  /** The settings readers' name for [isLegacyProtocol]: a legacy watch is not ready for them. */
  fun isNotReady(): Boolean = isLegacyProtocol()

  /**
   * The activity-tracking commands' guard, true when they must not be sent: like
   * [isLegacyProtocol], the watch does not speak the protocol version (7 or more) they need.
   */
  val isNewProtocolOrConnectionLost: Boolean
    get() = isLegacyProtocol()

  private val serialOrDefault: String
    get() = bleManager.getSerialOrDefault()

  /** The serial number of the watch this sender talks to (the manager's default when none is known). */
  val serialNumber: String
    get() = serialOrDefault

  companion object {
    /** [sender]'s own service's values: the static form of getCharacteristicFlow with its default. */
    @JvmStatic
    fun getCharacteristicFlow(sender: BleMessageSender) = sender.getCharacteristicFlow()

    /** The same flow as [getCharacteristicFlow], under the name the DFU start reads it by. */
    @JvmStatic
    fun characteristicFlow(sender: BleMessageSender) = sender.getCharacteristicFlow()

    /** The screen-visit events a worker receives: its own service's values. */
    @JvmStatic
    fun screenEventFlow(sender: BleMessageSender) = sender.getCharacteristicFlow()
  }
}
