package app.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanSettings
import android.content.Context
import androidx.lifecycle.asFlow
import app.bluetooth.BleLibConfig as BluetoothConfig
import app.ble.WatchGattServerManager as WatchServerManager
import com.fenbetia.blelibwrapper.manager.BleManager.DisconnectionReason
import app.bluetooth.WrappedCauseException
import app.bluetooth.WrappedMessageException
import app.device3.DeviceSettings as SqlConfig
import app.constants.BleConstants
import kotlinx.coroutines.flow.StateFlow
import no.nordicsemi.android.ble.error.GattError as GattErrorParser
import app.integration.AppServices
import app.logging.TogLogger
import app.logging.writeBleLog
import app.permissions.hasBluetoothConnectPermission
import com.fenbetia.tissotble.bleservice.common.WatchError
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.WriteRequest
import no.nordicsemi.android.ble.data.DataMerger
import no.nordicsemi.android.ble.data.DataProvider
import no.nordicsemi.android.ble.observer.ConnectionObserver
import kotlinx.coroutines.flow.first
import no.nordicsemi.android.ble.ValueChangedCallback
import no.nordicsemi.android.ble.exception.RequestFailedException
import no.nordicsemi.android.ble.exception.DeviceDisconnectedException
import no.nordicsemi.android.ble.ktx.suspend
import no.nordicsemi.android.ble.livedata.ObservableBleManager
import no.nordicsemi.android.ble.livedata.state.ConnectionState
import splitter.CustomSplitterData
import splitter.MessageSplitter
import java.util.UUID

class WatchBleManager constructor(
    context: Context,
    var server: WatchServerManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val errorHandler: AppServices,
    conf: BluetoothConfig,
) : ObservableBleManager(context), BleManagerApi {

    /** Default splitter applied to writes that do not bring their own one. */
    private val uiState = CustomSplitterData(BleConstants.CHUNK_SIZE, false)
    internal val emptyPayload = MessageSplitter(uiState)

    // Characteristics found on the remote device during service discovery
    private val discoveredCharacteristics = HashMap<UUID, BluetoothGattCharacteristic>()
    private val discoveredCharacteristicInfo = LinkedHashMap<UUID, ValueChangedCallback>()

    // Characteristics offered by the local GATT server
    private val cachedCharacteristics = HashMap<UUID, BluetoothGattCharacteristic>()
    private val cachedCharacteristicInfo = LinkedHashMap<UUID, ValueChangedCallback>()

    // Merged view: server characteristics overridden by the discovered ones
    val characteristics = HashMap<UUID, BluetoothGattCharacteristic>()
    private val characteristicInfo = LinkedHashMap<UUID, ValueChangedCallback>()

    private val bluetoothChecker: SqlConfig = SqlConfig(context)

    /** Whether a short scan has to run before connecting. */
    // Which phones need it is not known here, so every connection scans first: it only costs the
    // two seconds of the scan.
    private val enabledState: Lazy<Boolean> = lazy { true }

    init {
        TogLogger.logDebug(TogPrivacy.N, "useServer")
        // The server is attached during construction, before any connect call can run.
        useServer(server)
    }

    /**
     * Only READY maps to true. Because distinctUntilChanged runs before the mapping, two different
     * non-ready states in a row emit false twice.
     */
    val connectionStateFlow: Flow<Boolean> = state.asFlow()
        .map { it.state }
        .distinctUntilChanged()
        .map { it == ConnectionState.State.READY }

    val bondingStateFlow = bondingState.asFlow()
        .distinctUntilChanged()
        .map { it.state }

    private val scanCallback: BleScanCallback = BleScanCallback()

    // --------------------------------------------------

    var activeRequest: ConnectRequest? = null

    var scanJob: CoroutineScope? = null
    var bondJob: StateFlow<*>? = null
    var connectRequest: ConnectRequest? = null

    // ------------------------------------------------

    fun describeError(errorCode: Int): String {
        // Codes matching a WatchError take precedence over the generic reason text.
        val watchErrorName = WatchError.values().firstOrNull { it.errorCode == errorCode }?.name

        return if (watchErrorName != null) {
            "Watch Error $errorCode: $watchErrorName"
        } else {
            "Nordic Error $errorCode: ${describeReason(errorCode)}"
        }
    }

    // ----------------------------------------------------------------------------------------------
    // CONNECTION TO DEVICE
    // ----------------------------------------------------------------------------------------------

    override fun cancelConnectToDevice() {
        val request = connectRequest
        // A request is only cancelled while it has not finished (the device is not ready yet);
        // otherwise this only logs.
        if (request != null && !isReady) {
            request.cancelPendingConnection()
            connectRequest?.cancelPendingConnection()
            TogLogger.logDebug(TogPrivacy.N, "cancelConnectToDevice() connection CANCELLED")
        } else if (request != null) {
            TogLogger.logDebug(TogPrivacy.N, "cancelConnectToDevice() no connection cancelled")
        }
        // Cleared even when nothing was cancelled.
        connectRequest = null
    }

    @SuppressLint("MissingPermission")
    suspend fun connectToDevice(bluetoothDevice: BluetoothDevice): Result<Unit> = runCatching {
        var result: Result<Unit>? = null
        // Any pending request is cancelled first, so connectRequest only ever tracks the newest
        // attempt.
        cancelConnectToDevice()
        // The lazy flag is evaluated once per manager; when true, connecting waits about two extra
        // seconds for the scan.
        if (enabledState.value) {
            feintBleScan()
        }
        try {
            // Each attempt times out after 10000 ms, with up to 3 retries 200 ms apart, as a
            // direct connection rather than auto-connect.
            val request = connect(bluetoothDevice)
                .timeout(10000L)
                .retry(3, 200)
                .useAutoConnect(false)
                .done { TogLogger.logDebug(TogPrivacy.N, "connectToDevice() onDeviceReady") }
            activeRequest = request
            // The failure is stored in result rather than thrown, so it only surfaces through the
            // getOrThrow at the end.
            request.fail { _, status -> result = Result.failure(Throwable(describeReason(status))) }
            connectRequest = request
            request.suspend()
        } catch (exception: RequestFailedException) {
            val status = exception.status
            val error = when (status) {
                -100 -> "REASON_BLUETOOTH_DISABLED"
                -7 -> "REASON_CANCELLED"
                -6 -> "REASON_VALIDATION"
                -5 -> "REASON_TIMEOUT"
                -4 -> "REASON_REQUEST_FAILED"
                -3 -> "REASON_NULL_ATTRIBUTE"
                -2 -> "REASON_DEVICE_NOT_SUPPORTED"
                -1 -> "REASON_DEVICE_DISCONNECTED"
                else -> "UNKNOWN: $status"
            }
            val message = "Failed to connect to ${bluetoothDevice.address} because $error"
            // Status -5 is REASON_TIMEOUT, which is logged at debug level; every other failure is
            // logged as an error.
            if (status != -5) {
                TogLogger.logError(TogPrivacy.N, message)
            } else {
                TogLogger.logDebug(TogPrivacy.N, message)
            }
            result = Result.failure(Throwable(message))
        }
        // Cleared on both success and failure, so a later cancelConnectToDevice never acts on a
        // finished request.
        connectRequest = null
        // On success result is still null, so nothing is thrown and runCatching yields success; a
        // failure stored by the fail callback or the catch block is rethrown here and captured by
        // runCatching.
        result?.getOrThrow()
    }

    // ----------------------------------------------------------------------------------------------
    // DISCONNECT
    // ----------------------------------------------------------------------------------------------

    @JvmName("disconnectDevice")
    suspend fun disconnectDevice(): Result<Unit> = runCatching {
        disconnect().suspend()
    }

    @SuppressLint("MissingPermission")
    override fun removeDeviceBond(): Result<Unit> = runCatching {
        // removeBond is only enqueued, so success here means the request was queued, not that the
        // bond is gone.
        scanJob?.cancel()
        if (bluetoothDevice?.bondState == BluetoothDevice.BOND_BONDED) {
            TogLogger.logDebug(TogPrivacy.N, "removeBond")
            removeBond().enqueue()
        }
    }

    // ----------------------------------------------------------------------------------------------
    // READ CHARACTERISTICS
    // ----------------------------------------------------------------------------------------------

    suspend fun readCharacteristic(
        uuid: UUID,
        timeout: Long,
    ): Result<ByteArray> = runCatching {
        withTimeout(timeout) {
            // An unknown UUID passes a null characteristic. A null value comes back as an empty
            // array, and a timeout becomes a failed Result.
            readCharacteristic(characteristics[uuid]).suspend().value ?: ByteArray(0)
        }
    }

    // ----------------------------------------------------------------------------------------------
    // INDICATIONS
    // ----------------------------------------------------------------------------------------------

    @Throws(Exception::class)
    fun getIndicationHandler(uuid: UUID): ValueChangedCallback {
        TogLogger.logDebug(TogPrivacy.N, "get indication for characteristic $uuid")
        return characteristicInfo[uuid]
            ?: throw Exception("Error indication $uuid missing")
    }

    // ----------------------------------------------------------------------------------------------
    // WRITE CHARACTERISTICS
    // ----------------------------------------------------------------------------------------------

    /**
     * Replaces the callback registered for the characteristic with the given [characteristicUuid].
     */
    fun setNotificationCallback(
        characteristicUuid: UUID,
        c1: Function1<Any?, Unit>,
    ) {
        setCharacteristicValue(characteristics[characteristicUuid], null as DataProvider?)
        setCharacteristicValue(characteristics[characteristicUuid], ByteArrayFunctionAdapter(c1))
    }

    suspend fun sendCharacteristicWrite(
        uuid: UUID,
        value: ByteArray,
    ): Result<ByteArray> = runCatching {
        // The write runs on ioDispatcher, and any exception becomes a failed Result.
        withContext(ioDispatcher) {
            writeCharacteristicBle(uuid, null, value, null)
        }
    }

    /** [writeCharacteristicWithType] under its own name for the Java frames (an override returning Result has its name mangled). */
    @JvmName("writeCharacteristicWithType")
    suspend fun writeCharacteristicWithTypeFromJava(characteristicUuid: UUID, writeType: Int?, value: ByteArray, splitter: CustomSplitterData?) = writeCharacteristicWithType(characteristicUuid, writeType, value, splitter)

    override suspend fun writeCharacteristicWithType(
        characteristicUuid: UUID,
        writeType: Int?,
        value: ByteArray,
        splitter: CustomSplitterData?,
    ): Result<ByteArray> {
        val result = runCatching {
            withContext(ioDispatcher) {
                writeCharacteristicBle(characteristicUuid, writeType, value, splitter)
            }
        }
        // Success passes through unchanged; only request-failed and disconnected failures are rewrapped, with an
        // empty message when theirs is null, and any other failure is returned as is.
        val error = result.exceptionOrNull() ?: return result
        return when (error) {
            is RequestFailedException -> Result.failure(WrappedCauseException(error.message ?: "", error))
            is DeviceDisconnectedException -> Result.failure(WrappedMessageException(error.message ?: "", error))
            else -> result
        }
    }

    /**
     * Writes [value] to the characteristic with the given [characteristicUuid].
     *
     * When no [writeType] is given, the characteristic's own write type is used. If none is
     * known, nothing is written and an empty array is returned.
     *
     * @throws NullPointerException If the write returned no data.
     */
    @SuppressLint("MissingPermission")
    private suspend fun writeCharacteristicBle(
        characteristicUuid: UUID,
        writeType: Int?,
        value: ByteArray,
        splitter: CustomSplitterData?,
    ): ByteArray {
        val characteristic = characteristics[characteristicUuid]

        // An explicit writeType wins. An unknown UUID also yields a null type, so it is treated
        // like a characteristic without a write type.
        val tempType = writeType ?: characteristics[characteristicUuid]?.writeType

        if (tempType == null) {
            TogLogger.logError(TogPrivacy.N, "writeCharacteristicBle, type is NULL for characteristic=$characteristicUuid")
            return ByteArray(0)
        }

        var request = writeCharacteristic(characteristic, value, tempType)
        // A caller-supplied splitter is wrapped in MessageSplitter; otherwise the default sized by
        // CHUNK_SIZE is used.
        request = splitter?.let { request.split(MessageSplitter(it)) } ?: request.split(emptyPayload)

        return request.suspend().value
            ?: throw NullPointerException("writeCharacteristicBle failed")
    }

    // ----------------------------------------------------------------------------------------------
    // SCAN
    // ----------------------------------------------------------------------------------------------

    /**
     * Runs a low power scan for two seconds, then stops it again.
     */
    @SuppressLint("MissingPermission")
    suspend fun feintBleScan() {
        TogLogger.logDebug(TogPrivacy.N, "feintBleScan")
        val adapter = (context.getSystemService("bluetooth") as BluetoothManager).adapter
        // Without an adapter nothing is scanned and there is no delay.
        if (adapter != null) {
            // Mode 0 is low-power scanning, and the empty filter list matches every advertiser.
            val settings = ScanSettings.Builder().setScanMode(0).build()
            adapter.bluetoothLeScanner.startScan(ArrayList(), settings, scanCallback)
            try {
                delay(2000L)
            } finally {
                // Stopping needs the same callback instance that was used to start the scan.
                adapter.bluetoothLeScanner.stopScan(scanCallback)
            }
        }
    }

    // ----------------------------------------------------------------------------------------------
    // BLE MANAGER CALLBACKS
    // ----------------------------------------------------------------------------------------------

    override fun getMinLogPriority(): Int {
        // 2 and 4 are the android.util.Log VERBOSE and INFO levels, so verbose output is only
        // produced when logging is enabled.
        if (bluetoothChecker.isLoggingEnabled()) {
            return 2
        }
        return 4
    }

    override fun initialize() {
        TogLogger.logDebug(TogPrivacy.N, "BleManager - initialize()")
        super.initialize()
        // The link's MTU, which the default write size (BleConstants.CHUNK_SIZE) and the file packets assume.
        requestMtu(app.ble.common.BleConfig.mtu).enqueue()
    }

    @SuppressLint("MissingPermission")
    override fun isOptionalServiceSupported(gatt: BluetoothGatt): Boolean {
        // Reading bondState needs the BLUETOOTH_CONNECT permission on newer Android versions, so
        // it is only logged when that is granted.
        if (hasBluetoothConnectPermission(context)) {
            TogLogger.logDebug(
                TogPrivacy.N,
                "isOptionalServiceSupported " + gatt.device.bondState
            )
        }
        // Always true, so optional services never block the connection.
        return true
    }

    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        TogLogger.logInfo(TogPrivacy.N, "ONBTU_WATCH_SERVICE_DISCOVERY")
        // Reset on every discovery so characteristics from an earlier connection do not stay in
        // the discovered maps.
        discoveredCharacteristics.clear()
        discoveredCharacteristicInfo.clear()
        gatt.services.forEach { service ->
            service.characteristics.forEach {
                discoveredCharacteristics[it.uuid] = it
                discoveredCharacteristicInfo[it.uuid] = setNotificationCallback(it)
            }
        }
        // Merging runs after discovery so the merged maps include what was just found.
        refreshCharacteristicCache()
        // Always true, so the device is accepted whatever services it exposes.
        return true
    }

    override fun log(priority: Int, message: String) {
        if (bluetoothChecker.isLoggingEnabled()) {
            writeBleLog(priority, message)
        }
    }

    override fun onPairingRequestReceived(device: BluetoothDevice, variant: Int, key: Int) {
        val variantName = when (variant) {
            0 -> "PIN"
            1 -> "PASSKEY"
            2 -> "PASSKEY_CONFIRMATION"
            3 -> "CONSENT"
            4 -> "DISPLAY_PASSKEY"
            5 -> "DISPLAY_PIN"
            6 -> "OOB_CONSENT"
            else -> "UNKNOWN ($variant)"
        }
        TogLogger.logDebug(
            TogPrivacy.N,
            "onPairingRequestReceived ${device.address} $variantName $key"
        )
    }

    override fun onServicesInvalidated() {
        TogLogger.logDebug(TogPrivacy.N, "BleManager - onServicesInvalidated()")
        super.onServicesInvalidated()
    }

    // ----------------------------------------------------------------------------------------------
    // BleManagerApi and the messenger's view of the manager
    // ----------------------------------------------------------------------------------------------

    override suspend fun connectDevice(device: BluetoothDevice): Result<Unit> = connectToDevice(device)

    override suspend fun refreshServices(): Result<Unit> = runCatching { refreshDeviceCache().suspend() }

    override suspend fun waitForStackReady(): Result<Unit> = runCatching {
        state.asFlow().first { it.state == ConnectionState.State.READY }
        Unit
    }

    override suspend fun read(uuid: UUID, timeout: Long): Result<ByteArray> = readCharacteristic(uuid, timeout)

    override suspend fun writeCharacteristic(uuid: UUID, value: ByteArray, splitter: CustomSplitterData?): Result<ByteArray> =
        writeCharacteristicWithType(uuid, null, value, splitter)

    /** Public for the messenger, which turns on every characteristic's indications. */
    public override fun enableIndications(characteristic: BluetoothGattCharacteristic?): WriteRequest =
        super.enableIndications(characteristic)

    /** Public for the messenger, which turns on every characteristic's notifications. */
    public override fun enableNotifications(characteristic: BluetoothGattCharacteristic?): WriteRequest =
        super.enableNotifications(characteristic)

    /** The callback receiving the values of the characteristic [uuid] (set up at discovery). */
    fun setNotificationCallback(uuid: UUID): ValueChangedCallback = getIndicationHandler(uuid)

    /**
     * Joins the packets of an acknowledged notification: each packet is a whole value here, since
     * the services reassemble their own multi-packet messages (BleMessenger.handleMultiPacket).
     */
    val dataMerger: DataMerger = DataMerger { output, lastPacket, _ ->
        if (lastPacket != null) output.write(lastPacket)
        true
    }

    /** The dispatcher the manager's requests and flows run on. */
    val dispatcher: CoroutineDispatcher
        get() = ioDispatcher

    /** The manager's context, for the Java state observers (the library's getter is protected). */
    val managerContext: Context
        get() = context

    /** The MTU request the state observer issues while connecting ("request Mtu change"), as [initialize] does. */
    fun requestMtuChange(): no.nordicsemi.android.ble.MtuRequest = requestMtu(app.ble.common.BleConfig.mtu)

    /** An indication of [payload] on the app's own server [characteristic] to the watch (the library's is protected). */
    fun sendIndicationRequest(characteristic: BluetoothGattCharacteristic?, payload: ByteArray): WriteRequest =
        sendIndication(characteristic, payload)

    /** A notification of [payload] on the app's own server [characteristic] to the watch (the library's is protected). */
    fun sendNotificationRequest(characteristic: BluetoothGattCharacteristic?, payload: ByteArray): WriteRequest =
        sendNotification(characteristic, payload)

    /** Scope of the cached [connectionStates] flow; cancelled when that flow is built again. */
    var connectionScope: CoroutineScope? = null

    /** The messenger's connection-state flow, built once (see BleMessenger.observeConnection). */
    var connectionStates: StateFlow<app.ble.ConnectionState>? = null

    /** Each state of the link as the Nordic library reports it. */
    val connectionEvents: Flow<ConnectionState>
        get() = state.asFlow()

    /** The app's form of a state the library reports; a disconnection keeps why it happened. */
    fun toConnectionState(event: ConnectionState): app.ble.ConnectionState = when (event.state) {
        ConnectionState.State.CONNECTING -> ConnectingState.INSTANCE
        ConnectionState.State.INITIALIZING -> InitializingState.INSTANCE
        ConnectionState.State.READY -> ConnectedState.INSTANCE
        ConnectionState.State.DISCONNECTING -> DisconnectingState.INSTANCE
        ConnectionState.State.DISCONNECTED -> DisconnectedState(
            when (event.reason) {
                ConnectionObserver.REASON_SUCCESS, ConnectionObserver.REASON_TERMINATE_LOCAL_HOST,
                ConnectionObserver.REASON_CANCELLED -> DisconnectionReason.FROM_APP
                ConnectionObserver.REASON_TERMINATE_PEER_USER, ConnectionObserver.REASON_LINK_LOSS ->
                    DisconnectionReason.FROM_WATCH
                ConnectionObserver.REASON_TIMEOUT -> DisconnectionReason.TIMEOUT
                else -> DisconnectionReason.UNKNOWN
            }
        )
    }

    // ----------------------------------------------------------------------------------------------
    // PRIVATE
    // ----------------------------------------------------------------------------------------------

    /**
     * Collects the characteristics of the local server and merges them with the discovered ones,
     * the discovered ones taking precedence.
     */
    fun refreshCharacteristicCache() {
        cachedCharacteristics.clear()
        cachedCharacteristicInfo.clear()
        val characteristic = server.services
            .flatMap { it.characteristics }
        characteristic
            .forEach {
                cachedCharacteristics[it.uuid] = it
                cachedCharacteristicInfo[it.uuid] = setNotificationCallback(it)
            }
        // The putAll order gives precedence: discovered entries go last and replace server entries
        // with the same UUID.
        characteristics.apply {
            clear()
            putAll(cachedCharacteristics)
            putAll(discoveredCharacteristics)
        }
        characteristicInfo.apply {
            clear()
            putAll(cachedCharacteristicInfo)
            putAll(discoveredCharacteristicInfo)
        }
    }

    companion object {
        const val NONE = 0

        /** The request flags the Java state observers read on entry: none. */
        const val DEFAULT_FLAGS = NONE

        @JvmStatic
        fun describeReason(reason: Int): String = when (reason) {
            -100 -> "REASON BLUETOOTH DISABLED"
            -7 -> "REASON CANCELLED"
            -6 -> "REASON VALIDATION"
            -5 -> "REASON TIMEOUT"
            -4 -> "REASON REQUEST FAILED"
            -3 -> "REASON NULL ATTRIBUTE"
            -2 -> "REASON DEVICE NOT SUPPORTED"
            -1 -> "REASON DEVICE DISCONNECTED"
            // Only these codes go to the connection-error parser; every other non-negative code
            // uses the general parser.
            0, 1, 8, 19, 22, 34, 62, 133, 256 -> GattErrorParser.parseConnectionError(reason)
            else -> GattErrorParser.parse(reason)
        }
    }
}
