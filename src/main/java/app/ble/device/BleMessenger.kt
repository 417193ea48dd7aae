/*
 * Connects the phone to the watch over BLE. It maps service types to service objects, turns each
 * service's value-characteristic notifications into shared byte flows, and writes commands and
 * protobuf messages under timeouts. Incoming packets go through handleMultiPacket, which
 * reassembles and decrypts multipacket messages with the lazily built MessageCipher; they are then
 * logged and shared in flowScope. Outgoing protobuf messages go through writeMessage, either
 * queued (run one after another by serialRunner on ioDispatcher) or direct, and end in
 * SendUartMessage; sendWithRetry repeats while the watch answers BUSY. bleManager must be assigned
 * before most calls, and one boolean state flow serves both as connectionStatus and as the
 * decrypt-failure flag.
 */
package app.ble.device

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.util.SparseArray
import app.ble.BleManagerApi
import app.ble.ConnectionState
import app.ble.DisconnectedState
import app.ble.WatchBleManager
import app.ble.gatt.BleServiceBase
import app.ble.services.BlobService
import app.ble.services.ConfigurationService
import app.ble.services.ConnectionService
import app.ble.services.DateTimeService
import app.ble.services.DfuService
import app.ble.services.GeneralLogTransferService
import app.ble.services.MessageCodec
import app.ble.services.NotificationBleService
import app.ble.services.PhoneConfigurationService
import app.ble.services.SecurityService
import app.ble.services.UartService
import splitter.CustomSplitterData
import app.firmware.FirmwareDataModel
import app.firmware.SynchronousJobQueueExecutor
import app.logging.TogLogger
import com.fenbetia.blelibwrapper.manager.BleManager.DisconnectionReason
import com.fenbetia.tissotble.bleservice.common.BleClientServiceType
import com.fenbetia.tissotble.bleservice.common.BleServerServiceType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import crypto.signing.MessageCipher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import no.nordicsemi.android.ble.ktx.asFlow
import protobufModel.MessageV10.MessageV1_0
import app.bytes.ByteUtils
import java.util.UUID
import java.util.concurrent.TimeoutException

/**
 * The BleMessenger provides communication between the phone and the watch.
 * This includes: bonding, configuring, communicating
 * */
class BleMessenger(
    private val context: Context,
    val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException. Several methods
     * cast it to WatchBleManager, so those need that concrete type or they throw
     * ClassCastException.
     */
    lateinit var bleManager: BleManagerApi
    /**
     * Left uninitialized until the watch's serial is known; displaySerialNumber and
     * getSerialOrDefault check isInitialized instead of reading it blindly.
     */
    lateinit var serialNumber: String
    /**
     * The cipher is built on the first getProtocol call, with the serial known at that moment.
     * Lazy caches it, so if serialNumber was unset then, the cipher keeps the empty string for the
     * life of this messenger.
     */
    private val protocolLazy: Lazy<MessageCipher> = lazy { MessageCipher(context, getSerialOrDefault()) }
    /**
     * Holds defaults until replaced; firmwareDataModel reads through to this var, so a
     * reassignment shows up there too.
     */
    var transferOptions: FirmwareDataModel = FirmwareDataModel(0, 0, 0, 254)
    /** The firmware the watch reported; the same value as [transferOptions]. */
    val firmwareDataModel: FirmwareDataModel get() = transferOptions
    /**
     * One executor shared by every queued write, so queued messages go out one after another,
     * never interleaved.
     */
    private val serialRunner = SynchronousJobQueueExecutor()

    /**
     * Replaced by initFlows, which cancels this scope first; initService shares each flow in
     * whichever scope is current when it runs.
     */
    private var flowScope: CoroutineScope = CoroutineScope(ioDispatcher)
    private val securityService = SecurityService()
    private val dfuService = DfuService()
    private val blobService = BlobService()
    private val watchConfigService = ConfigurationService()
    private val connectionService = ConnectionService()
    /**
     * Public, unlike the other service fields, so callers can reach the UART service's valueFlow
     * directly.
     */
    val uartService = UartService()
    private val generalLogService = GeneralLogTransferService()
    private val dateTimeService = DateTimeService()
    private val phoneConfigService = PhoneConfigurationService()
    private val notificationService = NotificationBleService()

    // Set to true when a received multipacket message cannot be decrypted
    private val connectedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * The very same MutableStateFlow instance as connectedState: a write through connectionStatus
     * also sets or clears the decrypt-failure flag and can trigger authRequestFlow.
     */
    val connectionStatus: MutableStateFlow<Boolean> = connectedState

    /** The decrypt-failure flag: the device clears it once mutual authentication succeeds again. */
    val mutableState: MutableStateFlow<Boolean> get() = connectedState

    /** Emits each time a message could not be decrypted, asking for a new mutual authentication. */
    val authRequestFlow: Flow<Boolean> = connectedState.filter { it }

    /** The state of the BLE link (see [observeConnection]). */
    val state: StateFlow<ConnectionState> get() = observeConnection()

    /**
     * Collects the chunks of a multipacket message.
     * Returns the decrypted message once complete, the raw bytes for single packets
     * and null while the message is incomplete or could not be decrypted.
     */
    private fun handleMultiPacket(service: BleServiceBase, bytes: ByteArray): ByteArray? {
        // Packets under 3 bytes cannot hold a first-packet header, so they pass through unchanged
        // unless they continue a multipacket message.
        if (bytes.size >= 3 || bytes.isNotEmpty() && service.isEncryptedPacketContinued(bytes[0])) {
            // The reassembly state lives on the service, so each service reassembles on its own,
            // but only one message per service can be in flight.
            val multiPacket = service.multiPacket
            // A first packet starts a new message. For example, a 20-byte first packet adds 17
            // payload bytes after its 3-byte header.
            if (service.isEncryptedPacket(bytes[0])) {
                // Bytes 1..2 hold the expected size of the whole message
                multiPacket.expectedSize = ByteUtils.toInt(bytes.copyOfRange(1, 3))
                // Drops leftovers of an earlier message that never completed, so they are not
                // decrypted together with the new one.
                multiPacket.buffer.chunks.clear()
                multiPacket.buffer.add(bytes.copyOfRange(3, bytes.size))
            } else {
                // With && binding tighter than ||, the packet passes through raw when it is not a
                // continuation, or when responses are disabled and nothing is buffered yet.
                if (!service.isEncryptedPacketContinued(bytes[0]) || !service.isResponseEnabled() && multiPacket.buffer.receivedSize() <= 0) {
                    return bytes
                }
                // Strips the one-byte continuation op code, so a 20-byte continuation adds 19
                // bytes.
                multiPacket.buffer.add(bytes.copyOfRange(1, bytes.size))
            }
            TogLogger.logVerbose("Handling multipacket msg, received: ${multiPacket.buffer.receivedSize()}/${multiPacket.expectedSize}")
            // Example: expected size 40; packets of 20 and 20 bytes buffer 17 + 19 = 36, so the
            // method returns null. The next continuation brings the total to 40 or more, and the
            // payload is decrypted.
            if (multiPacket.buffer.receivedSize() >= multiPacket.expectedSize) {
                val payload = multiPacket.buffer.toByteArray()
                try {
                    // getOrThrow turns a failed Result into an exception, so both thrown and
                    // returned decrypt failures reach the catch below.
                    val decrypted = getProtocol().decrypt(payload).getOrThrow()
                    // Cleared only on success; after a failure the chunks stay until the next
                    // first packet clears them.
                    multiPacket.buffer.chunks.clear()
                    return decrypted
                } catch (e: Throwable) {
                    // Raises the flag, which makes authRequestFlow emit.
                    connectedState.value = true
                }
            }
            // Incomplete or undecryptable messages return null, and initService's filterNotNull
            // drops them.
            return null
        }
        // Packets of 1 or 2 bytes that do not continue a message, and empty packets, pass through
        // unchanged.
        return bytes
    }

    /**
     * Client services log under their value label and decode only the first byte; other services
     * log under their control label and decode the whole packet.
     */
    private fun logIncoming(service: BleServiceBase, bytes: ByteArray) {
        val serial = displaySerialNumber()
        if (bytes.isNotEmpty()) {
            val name = if (service.serviceType is BleClientServiceType) service.getValLabel() else service.getCtrlLabel()
            // A packet that continues a longer value starts with no op code: its label must not end the flow.
            val detail = runCatching { if (service.serviceType is BleClientServiceType) service.decodeVal(bytes[0]) else service.decodeCtrl(bytes) }
                .getOrDefault("(continued)")
            TogLogger.logInfo(TogPrivacy.N, "BLE <-- $serial : $name: $detail")
        } else {
            TogLogger.logWarn(TogPrivacy.N, "BLE <-- $serial : Empty")
        }
    }

    /**
     * Used by the queued path, so a queued job runs its write on ioDispatcher whatever thread the
     * executor uses.
     */
    private suspend fun writeMessageOnIo(
        message: MessageV1_0,
        withAck: Boolean,
        timeout: Long
    ): Result<List<MessageV1_0>> = withContext(ioDispatcher) {
        writeMessageDirect(message, withAck, timeout)
    }

    /**
     * Delegates to bleManager, so bleManager must be assigned before connecting.
     */
    suspend fun connect(device: BluetoothDevice) = bleManager.connectDevice(device)

    @JvmName("refreshServices")
    suspend fun refreshServices() = bleManager.refreshServices()

    /**
     * Enables indications or notifications on every characteristic that supports them.
     */
    fun verifyCharacteristics() {
        val manager = bleManager as WatchBleManager
        for ((key, characteristic) in manager.characteristics) {
            TogLogger.logDebug(TogPrivacy.N, "Verify characteristic $key")
            // Indication is checked first and continue skips the notification check, so a
            // characteristic that supports both only gets indications enabled.
            if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_INDICATE != 0) {
                manager.enableIndications(characteristic).enqueue()
                continue
            }
            if (characteristic.properties and BluetoothGattCharacteristic.PROPERTY_NOTIFY != 0) {
                manager.enableNotifications(characteristic).enqueue()
                continue
            }
            // Only characteristics whose UUID string has '2' at index 7 are warned about; the rest
            // are skipped silently.
            if (characteristic.uuid.toString()[7] == '2') {
                TogLogger.logWarn(TogPrivacy.N, "${characteristic.uuid} doesn't support notifications/indications")
            }
        }
    }

    /**
     * Server-side types are not listed here and fall into else, which throws; use getServerService
     * for them.
     */
    fun getClientService(bleServiceType: BleClientServiceType): BleServiceBase {
        return when (bleServiceType) {
            BleClientServiceType.SECURITY -> securityService
            BleClientServiceType.WATCH_CONFIGURATION -> watchConfigService
            BleClientServiceType.CONNECTION -> connectionService
            BleClientServiceType.DFU -> dfuService
            BleClientServiceType.BLOB -> blobService
            BleClientServiceType.UART -> uartService
            BleClientServiceType.GENERAL_LOG_TRANSFER -> generalLogService
            else -> {
                throw IllegalStateException("No service")
            }
        }
    }

    /**
     * The StateFlow is cached on the manager, so every caller, and each read of state, gets the
     * same flow once it is built.
     */
    fun observeConnection(): StateFlow<ConnectionState> {
        val manager = bleManager as WatchBleManager
        // One caller at a time: two first callers (the device's link collector and its DISCONNECTED handler) each built
        // a flow, and the second cancelled the first's scope, leaving its collector on a flow that never changes again.
        synchronized(manager) {
        var state = manager.connectionStates
        if (state == null) {
            // Cancels any scope still left from an earlier build before replacing it, so its
            // collection stops.
            manager.connectionScope?.cancel()
            val scope = CoroutineScope(manager.dispatcher)
            manager.connectionScope = scope
            // SharingStarted.Eagerly starts collecting at once, and the state reads
            // DisconnectedState(UNKNOWN) until the first event is mapped.
            state = manager.connectionEvents
                .map { event -> manager.toConnectionState(event) }
                .stateIn(scope, SharingStarted.Eagerly, DisconnectedState(DisconnectionReason.UNKNOWN))
            manager.connectionStates = state
        }
        return state
        }
    }

    /**
     * The first call constructs the cipher (see protocolLazy); later calls return the same
     * instance.
     */
    fun getProtocol(): MessageCipher {
        return protocolLazy.value
    }

    /**
     * The when has no else, so it must cover every value it can receive; each listed type maps to
     * its own service object.
     */
    fun getServerService(bleServerServiceType: BleServerServiceType): BleServiceBase =
        when (bleServerServiceType) {
            BleServerServiceType.DATE_TIME -> dateTimeService
            BleServerServiceType.PHONE_CONFIGURATION -> phoneConfigService
            BleServerServiceType.NOTIFICATION -> notificationService
        }

    fun initService(
        service: BleServiceBase,
        withAck: Boolean
    ): SharedFlow<ByteArray> {
        // Eager sharing with replay 0 starts collecting at once in flowScope, and subscribers
        // never see packets that arrived before they subscribed.
        val started = SharingStarted.Eagerly
        val valueFlow: SharedFlow<ByteArray> = try {
            // Both branches register a notification callback on the value UUID; only the withAck
            // branch also merges split data with dataMerger before emitting. launchFlows always
            // passes false.
            val notificationFlow = if (withAck) {
                val manager = bleManager as WatchBleManager
                val callback = manager.setNotificationCallback(service.getValUuid())
                callback.merge(manager.dataMerger)
                callback.asFlow().flowOn(manager.dispatcher).mapNotNull { data -> data.value }
            } else {
                val manager = bleManager as WatchBleManager
                val callback = manager.setNotificationCallback(service.getValUuid())
                callback.asFlow().flowOn(manager.dispatcher).mapNotNull { data -> data.value }
            }
            // catch swallows any error upstream, so a failing notification or cipher step ends the
            // shared flow quietly instead of crashing flowScope.
            notificationFlow
                .map { bytes -> handleMultiPacket(service, bytes) }
                .filterNotNull()
                .onEach { bytes -> logIncoming(service, bytes) }
                .onStart { TogLogger.logInfo(TogPrivacy.N, "Starting flow for ${service.getValLabel()}") }
                .catch { }
                .shareIn(flowScope, started, 0)
        } catch (e: Exception) {
            // On failure the service still gets a flow, an empty one, so valueFlow is always
            // assigned.
            TogLogger.logWarn(TogPrivacy.N, "Unable to init service UUID=${service.getValUuid()}")
            emptyFlow<ByteArray>().shareIn(flowScope, started, 0)
        }
        // The service keeps a reference to its flow so its own consumers can collect it.
        service.valueFlow = valueFlow
        return valueFlow
    }

    /**
     * Cancelling first stops every flow shared in the old scope. Assigning before launchFlows
     * means initService shares the new flows in the new scope.
     */
    suspend fun initFlows(scope: CoroutineScope) {
        flowScope.cancel("initValueFlows")
        flowScope = scope
        launchFlows(scope)
        TogLogger.logDebug(TogPrivacy.N, "Your flows are ready")
    }

    /**
     * The result is returned unchanged; this method only adds logging. Successful bytes are logged
     * as hex under privacy P.
     */
    suspend fun readCharacteristic(
        characteristicUUID: UUID,
        timeout: Long
    ): Result<ByteArray> {
        val serial = displaySerialNumber()
        TogLogger.logInfo(TogPrivacy.N, "BLE --> $serial : read($timeout) $characteristicUUID")
        val result = bleManager.read(characteristicUUID, timeout)
        if (result.isSuccess) {
            TogLogger.logInfo(TogPrivacy.P, "BLE <-- $serial : ${ByteUtils.toHexString(result.getOrNull())}")
        } else {
            TogLogger.logError(TogPrivacy.P, "BLE ERROR <-- $serial : ${result.exceptionOrNull()?.message}")
        }
        return result
    }

    suspend fun waitForStackReady() = bleManager.waitForStackReady()

    /**
     * initService itself does not suspend, so the launched job finishes once every shareIn has
     * been set up.
     */
    suspend fun launchFlows(scope: CoroutineScope) {
        // The join means initFlows returns only once every client service flow has been created.
        // So are the flows of the server services the watch writes to (phone configuration: find my
        // phone; notification actions).
        scope.launch {
            for (service in listOf(
                securityService,
                dfuService,
                blobService,
                watchConfigService,
                connectionService,
                uartService,
                generalLogService
            )) {
                initService(service, false)
            }
            for (service in listOf(phoneConfigService, notificationService)) initService(service, false)
        }.join()
    }

    /**
     * Returns a placeholder for logs so logging never touches an uninitialized serialNumber.
     */
    fun displaySerialNumber(): String =
        if (::serialNumber.isInitialized) serialNumber
        else "SN NOT SET"

    /** The watch's serial number, or an empty string before it is known. */
    fun getSerialOrDefault(): String =
        if (::serialNumber.isInitialized) serialNumber
        else ""

    fun logOutgoing(name: String, detail: String) {
        TogLogger.logInfo(TogPrivacy.N, "BLE --> ${displaySerialNumber()} : $name: $detail")
    }

    @JvmName("handleServerRequest")
    suspend fun handleServerRequest(serviceType: BleServerServiceType, request: ByteArray): Result<ByteArray> = runCatching {
        val service = getServerService(serviceType)
        // Skip the header of a multipacket request to reach the command byte
        val command = (if (request[0] == service.getSignedPacketOpCode()) {
            // Offset example: a 12-byte signed request skips 8 bytes; a 5-byte one skips (5 - 1) /
            // 2 = 2. The first remaining byte is read as the command.
            request.copyOfRange(if (request.size >= 9) 8 else (request.size - 1) / 2, request.size)
        } else {
            request
        }).first()
        val commandName = service.decodeVal(command)
        service.isNotFragmentWrite(command)
        logOutgoing(service.getValLabel(), commandName)
        // The request is written whole; the extracted command is used only for the log line.
        bleManager.writeCharacteristic(service.resolveUuid(), request).getOrThrow()
    }

    /**
     * The timeout covers the write; getClientService throws for unsupported types, and that
     * exception leaves this call instead of becoming a failed Result.
     */
    @JvmName("sendRequest")
    suspend fun sendRequest(
        characteristic: BleClientServiceType,
        messageData: ByteArray,
        splitter: CustomSplitterData?,
        timeout: Long
    ): Result<ByteArray> = withTimeoutOrNull(timeout) {
        val service = getClientService(characteristic)
        logOutgoing(service.getCtrlLabel(), service.decodeCtrl(messageData))
        bleManager.writeCharacteristic(service.resolveUuid(), messageData, splitter)
    } ?: Result.failure(TimeoutException("Timeout ${timeout}ms writing $characteristic"))

    /**
     * Writes the message and retries up to 15 times while the watch answers busy.
     */
    suspend fun sendWithRetry(
        messageV1: MessageV1_0,
        withAck: Boolean,
        queued: Boolean,
        timeout: Long
    ): Result<List<MessageV1_0>> {
        // count is 1 after the first write and rises with each retry. isBusy turns false once
        // count reaches 16, so there are at most 15 retries and about 3 seconds of delay. Only the
        // first response is checked; a failed Result has none and is returned at once.
        var count = 1
        var result = writeMessage(messageV1, queued, withAck, timeout)
        while (true) {
            val response = result.getOrNull()?.firstOrNull()
            val isBusy = response != null && response.responseCode == MessageV1_0.RSP_CODE.BUSY && count <= 15
            if (!isBusy) {
                return result
            }
            TogLogger.logInfo(TogPrivacy.N, "${MessageCodec.formatMessage(messageV1)} is busy: retry $count/15 after 200ms")
            delay(200)
            result = writeMessage(messageV1, queued, withAck, timeout)
            count++
        }
    }

    /**
     * withTimeoutOrNull cancels the send and yields null on timeout, which becomes a failed Result
     * with TimeoutException.
     */
    @JvmName("writeMessageDirect")
    suspend fun writeMessageDirect(
        message: MessageV1_0,
        withAck: Boolean,
        timeout: Long
    ): Result<List<MessageV1_0>> = withTimeoutOrNull(timeout) {
        SendUartMessage(message, withAck, this@BleMessenger).run()
    } ?: Result.failure(TimeoutException("Timeout ${timeout}ms writing UART_CTRL ${MessageCodec.formatMessage(message)}"))

    /** Sends [message] as it is (no queue, no retry): what a queued job runs once it has set the id. */
    suspend fun sendMessage(message: MessageV1_0, withAck: Boolean, timeout: Long): Result<List<MessageV1_0>> =
        writeMessageDirect(message, withAck, timeout)

    /**
     * The timeout applies inside the queued job, so time spent waiting behind other queued writes
     * is not bounded by it.
     */
    suspend fun writeMessageQueued(
        message: MessageV1_0,
        withAck: Boolean,
        timeout: Long
    ): Result<List<MessageV1_0>> = serialRunner.execute {
        writeMessageOnIo(message, withAck, timeout)
    }

    @JvmName("writeMessage")
    suspend fun writeMessage(
        message: MessageV1_0,
        queued: Boolean,
        withAck: Boolean,
        timeout: Long
    ): Result<List<MessageV1_0>> {
        // Both paths return a Result; failures are only logged here, never thrown.
        val result = if (queued) {
            writeMessageQueued(message, withAck, timeout)
        } else {
            writeMessageDirect(message, withAck, timeout)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            TogLogger.logError(TogPrivacy.N, "Error Write Message ${MessageCodec.formatMessage(message)}", error)
        }
        return result
    }

    /**
     * Runs on ioDispatcher, so callers on the main thread do not block on the write and the wait.
     */
    @JvmName("receiveResponse")
    suspend fun receiveResponse(
        characteristic: BleClientServiceType,
        messageData: ByteArray,
        expectedResponses: SparseArray<Byte>,
        timeout: Long
    ): Result<ByteArray> = withContext(ioDispatcher) {
        // Sends the command and waits for the first answer whose bytes match expectedResponses.
        bleWriteCommand(this@BleMessenger, characteristic, messageData, timeout, expectedResponses)
    }

    /**
     * Static entry points for Java callers that pass the messenger explicitly.
     */
    companion object {
        /** [messenger]'s [sendMessage], for the Java frames that pass the messenger explicitly. */
        @JvmStatic
        @JvmName("sendMessage")
        suspend fun sendMessage(messenger: BleMessenger, message: MessageV1_0, withAck: Boolean, timeout: Long): Result<List<MessageV1_0>> =
            messenger.sendMessage(message, withAck, timeout)

        /** [messenger]'s log of a packet [service] received, for the Java frames of the services' flows. */
        @JvmStatic
        fun logReceived(messenger: BleMessenger, service: BleServiceBase, bytes: ByteArray) = messenger.logIncoming(service, bytes)
    }
}
