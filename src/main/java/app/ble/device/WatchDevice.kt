package app.ble.device

import altavel.AltimeterWorker
import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import app.alletro.AlleTroWorker
import app.auth3.FirmwareUpdateChecker
import app.auth3.WatchRegistrationManager
import app.ble.userpersonal.UserPersonalDataOperation
import app.ble.watchconfig.WatchConfigurationClient
import app.coroutines.continuation.CompassWorker
import app.dfu3.DfuUploader
import app.fenbetia.decode.PhoneNotificationWorker
import app.firmware.FirmwareDataModel
import app.flow.collect.ReadyEventGate
import app.logging.TogLogger
import app.obtaro.AlarmWatchClient
import app.obtaro.AlarmStateCollector
import app.phoneconfig.PhoneConfigurationService
import app.sync.FirebaseAnalyticsRepository
import app.sync.PhoneDeviceDetector
import app.timedate.TimeDateSettings
import app.transfer.TransferController
import app.units.UnitSettingsWriter
import app.velnoza.VelnoZa
import app.watch.flow.ActivityTrackerSettingsWriter
import app.watch.settings.WatchUserInterfaceSettings
import app.watch.timezone.WatchTimeZoneService
import ble.mutualauth.MutualAuthHandler
import com.fenbetia.blelibwrapper.manager.BleManager.DisconnectionReason
import com.fenbetia.tissotble.FenbetiaDevice
import com.fenbetia.tissotble.worker.DateTimeWorker
import com.fenbetia.tissotble.worker.FactoryResetWorker
import com.fenbetia.tissotble.worker.GeneralLogTransfersWorker
import com.fenbetia.tissotble.worker.OnboardingWorker
import com.fenbetia.tissotble.worker.WatchClientService
import com.fenbetia.tissotble.worker.password.PasswordWorker
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import flow.continuation.PowerWorker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import com.fenbetia.chronosnba.domain.model.WatchType
import app.model.toWatchType
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import steps.sync.StepsLogsWorker
import watch.notifications.NotificationSettingsWorker

/**
 * One watch reached over BLE: its connection and bond state flows and one worker per watch
 * feature, all built on the same [deviceBleManager]. The sessions and services hold it as
 * [SessionData] and cast it back here.
 */
class WatchDevice(
    val deviceBleManager: BleMessenger,
    val bluetoothDevice: BluetoothDevice,
    val context: Context,
    val appContext: CoroutineDispatcher,
    val watchRegistrationManager: WatchRegistrationManager,
    val firmwareUpdateChecker: FirmwareUpdateChecker,
    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    val phoneDeviceDetector: PhoneDeviceDetector,
    val bool: Boolean,
) : SessionData {

    /**
     * A saved device: the same link as [device], under the name and scope the database gave it.
     * [device] must be a WatchDevice, or the cast throws.
     */
    constructor(device: SessionData, deviceDao: Any?, name: String?, deviceScope: CoroutineScope) : this(
        (device as WatchDevice).deviceBleManager,
        device.bluetoothDevice,
        device.context,
        device.appContext,
        device.watchRegistrationManager,
        device.firmwareUpdateChecker,
        device.firebaseAnalyticsRepository,
        device.phoneDeviceDetector,
        device.bool,
    ) {
        this.deviceDao = deviceDao
        if (name != null) this.name = name
        this.deviceScope = deviceScope
    }

    /** Where [deviceScope] and the workers run their I/O. */
    val ioDispatcher: CoroutineDispatcher get() = appContext

    /** Lives as long as this device object; never cancelled by a disconnect. */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + appContext)

    /** Work tied to the current connection; cancelled on disconnect and made anew on connect. */
    var deviceScope: CoroutineScope = CoroutineScope(SupervisorJob() + appContext)

    /** The database handle a saved device was loaded with, null for a new one. */
    var deviceDao: Any? = null

    val bleManager: BleMessenger get() = deviceBleManager

    val macAddress: String get() = bluetoothDevice.address

    fun macAddress(): String = macAddress

    /** The database key of this watch: its MAC address. */
    fun serialNumber(): String = bluetoothDevice.address

    /** The serial number the watch itself reported, null before it has been read. */
    val handleNoInternet: String?
        get() = runCatching { deviceBleManager.serialNumber }.getOrNull()

    val serialNumber: String? get() = handleNoInternet

    /** Shown and logged as this watch; the serial number once known, else the MAC address. */
    var name: String? = null
        get() = field ?: handleNoInternet ?: macAddress

    fun deviceName(): String = name ?: macAddress

    val logTag: String get() = "[${deviceName()}]"

    val firmwareDataModel: FirmwareDataModel get() = deviceBleManager.transferOptions

    /** The firmware version the watch reported, null while it is unknown. */
    val installedFirmwareVersion: String?
        get() = firmwareDataModel.versionName?.takeIf { it.isNotEmpty() }

    val firmwareVersion: String? get() = installedFirmwareVersion

    /** The model name (watch type code) the watch reported, null while unknown. */
    val deviceModelName: String?
        get() = firmwareDataModel.watchType?.takeIf { it.isNotEmpty() }

    /** Whether the watch's own log frames are kept and forwarded. */
    @JvmField
    val logSettings: LogSettings = LogSettings()

    class LogSettings {
        @Volatile
        var enabled: Boolean = true

        fun isEnabled(): Boolean = enabled
    }

    // ---- State flows ----

    val deviceReadyAndBondedState: MutableStateFlow<FenbetiaDevice.DeviceState> =
        MutableStateFlow(FenbetiaDevice.DeviceState.DISCONNECTED)

    /**
     * The watch's battery level in percent, read from the standard Battery Level characteristic
     * each time the watch becomes ready for the app; null while it is not ready (or the read
     * failed).
     */
    val batteryLevelState: MutableStateFlow<Int?> = MutableStateFlow(null)

    val bondStateFlow: MutableStateFlow<FenbetiaDevice.BondState> =
        MutableStateFlow(FenbetiaDevice.BondState.UNKNOWN)

    /**
     * True while the watch is ready for the app: the link a firmware update follows (its upload's
     * reconnection after the install, CollectConnectionState's resumption), which reads it as "connected".
     */
    val firmwareUpdatingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** True while the watch is bonded to the phone. */
    val deviceBondedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** True while the BLE link is up. */
    val bleConnectedFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The watch's serial number each time auto-connect brings it up. */
    val setAutoConnect: Flow<String> = deviceReadyAndBondedState
        .map { state -> if (state == FenbetiaDevice.DeviceState.READY_FOR_APP) handleNoInternet else null }
        .filterNotNull()

    val connectionStates: StateFlow<FenbetiaDevice.DeviceState> get() = deviceReadyAndBondedState

    /** True once a connection has completed its steps, until the next disconnect. */
    @Volatile
    var sessionActive: Boolean = false

    fun bondState(): FenbetiaDevice.BondState {
        val state = if (findBondedDevice(serialNumber()) != null) {
            FenbetiaDevice.BondState.BONDED
        } else {
            FenbetiaDevice.BondState.NOT_BONDED
        }
        bondStateFlow.value = state
        deviceBondedFlow.value = state == FenbetiaDevice.BondState.BONDED
        return state
    }

    /** The phone's bonded device with this address, or null if it is not bonded. */
    @SuppressLint("MissingPermission")
    fun findBondedDevice(address: String): BluetoothDevice? {
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        val bonded = runCatching { manager?.adapter?.bondedDevices }.getOrNull() ?: return null
        return bonded.firstOrNull { it.address.equals(address, ignoreCase = true) }
    }

    /** The phone's bonded device of this watch, or null if it is not bonded. */
    val findBondedDevice: BluetoothDevice? get() = findBondedDevice(serialNumber())

    // ---- Workers, each on this device's BLE manager ----

    val alarmWorker: AlarmWatchClient = AlarmWatchClient(context, deviceBleManager)
    val alarmScheduler: AlarmWatchClient get() = alarmWorker
    val dateTimeWorker: DateTimeWorker = DateTimeWorker(deviceBleManager)
    val altimeterWorker: AltimeterWorker = AltimeterWorker(context, deviceBleManager)
    val calibrationWorker: WatchClientService = WatchClientService(context, deviceBleManager, 0)
    val dalletroLogsWorker: ReadyEventGate = ReadyEventGate(context, deviceBleManager)
    val compassWorker: CompassWorker = CompassWorker(context, deviceBleManager)
    val configurationWorker: WatchConfigurationClient = WatchConfigurationClient(context, deviceBleManager)
    val eventLogWorker: GeneralLogTransfersWorker = GeneralLogTransfersWorker(context, deviceBleManager)
    internal val velnoZaWorker: VelnoZa = VelnoZa(context, deviceBleManager)
    val connectionStatusWorker: WatchClientService = WatchClientService(context, deviceBleManager, 2)
    val locationWorker: WatchClientService = WatchClientService(context, deviceBleManager, 0)
    val phoneNotificationWorker: PhoneNotificationWorker = PhoneNotificationWorker(context, deviceBleManager)
    val powerWorker: PowerWorker = PowerWorker(context, deviceBleManager)
    val sleepModeWorker: WatchClientService = WatchClientService(context, deviceBleManager, 0)
    val timerWorker: WatchClientService = WatchClientService(context, deviceBleManager, 0)
    val activitySyncWorker: GeneralLogTransfersWorker = GeneralLogTransfersWorker(context, deviceBleManager, 0)
    val activityHistoryWorker: GeneralLogTransfersWorker = GeneralLogTransfersWorker(context, deviceBleManager, 1)
    val unitSettingsWorker: UnitSettingsWriter = UnitSettingsWriter(context, deviceBleManager)
    val configurationStatusWorker: WatchClientService = WatchClientService(context, deviceBleManager, 0)
    val timeAndDateWorker: TimeDateSettings = TimeDateSettings(context, deviceBleManager)
    val timezoneWorker: WatchTimeZoneService = WatchTimeZoneService(context, deviceBleManager)
    val userInterfaceWorker: WatchUserInterfaceSettings = WatchUserInterfaceSettings(context, deviceBleManager)
    val userPersonalWorker: UserPersonalDataOperation = UserPersonalDataOperation(context, deviceBleManager)
    val stepsLogsWorker: StepsLogsWorker = StepsLogsWorker(context, deviceBleManager)
    val activityTrackerWorker: ActivityTrackerSettingsWriter = ActivityTrackerSettingsWriter(context, deviceBleManager)
    val notificationSyncWorker: NotificationSettingsWorker = NotificationSettingsWorker(context, deviceBleManager)
    val factoryResetWorker: FactoryResetWorker = FactoryResetWorker(context, deviceBleManager)
    /** The protobuf messages the watch sends on its own over the UART service (its log lines), read from each connection on. */
    val protobufWorker: app.watchlog.ProtobufWorker by lazy {
        app.watchlog.ProtobufWorker(this, context, deviceBleManager, app.usersettings.SwitchableLambda(this, 0))
    }
    val passwordWorker: PasswordWorker = PasswordWorker(context, deviceBleManager)
    val phoneConfigurationService: PhoneConfigurationService = PhoneConfigurationService(deviceBleManager)
    val phoneConfigurationWorker: PhoneConfigurationService get() = phoneConfigurationService
    /** Reads the watch's device information service (variant 3). */
    val versionWorker: WatchClientService = WatchClientService(context, deviceBleManager, 3)
    val appReadyWorker: WatchClientService = WatchClientService(context, deviceBleManager, 0)
    /** Sends the watch its factory reset command. */
    val factoryResetCommand: WatchClientService = WatchClientService(context, deviceBleManager, 0)
    // Watch-configuration channels of the session's screen-visit events, RSSI logging (developer
    // mode and monitor) and NBA game data.
    val screenVisitWorker: WatchClientService = WatchClientService(context, deviceBleManager, 0)
    val developerModeWorker: WatchClientService = WatchClientService(context, deviceBleManager, 0)
    val rssiMonitorWorker: WatchClientService = WatchClientService(context, deviceBleManager, 0)
    val nbaWorker: WatchClientService = WatchClientService(context, deviceBleManager, 0)
    val bondWorker: OnboardingWorker = OnboardingWorker(context, deviceBleManager)
    val firmwareDfuWorker: DfuUploader =
        DfuUploader(context, deviceBleManager, scope, firebaseAnalyticsRepository, bool)
    val dfuWorker: DfuUploader get() = firmwareDfuWorker
    val linkWorker: AlleTroWorker = AlleTroWorker(this, context, deviceBleManager, scope)
    /** Serialises blob transfers and firmware updates on this watch. */
    val bondingWorker: TransferController = TransferController(this, firmwareDfuWorker, linkWorker, scope)

    /** The running outdoor activity's transfer, on the activity and waypoint logs. */
    val liveActivityTransfer: app.device.LiveActivityTransfer =
        app.device.LiveActivityTransfer(activitySyncWorker, activityHistoryWorker)

    /** The name DeviceSessionActions gives [liveActivityTransfer]. */
    fun tsl(): app.device.LiveActivityTransfer = liveActivityTransfer

    /** Mutual authentication with the watch, built on first use. */
    val lazyStateFlow: Lazy<MutualAuthHandler> = lazy {
        MutualAuthHandler(context, deviceBleManager, watchRegistrationManager, firebaseAnalyticsRepository)
    }

    val firebaseLogger: FirebaseAnalyticsRepository get() = firebaseAnalyticsRepository

    /** Held while a registration of this watch with the backend is under way. */
    val registrationPending: RegistrationPending = RegistrationPending()

    class RegistrationPending {
        val pending: MutableStateFlow<Boolean> = MutableStateFlow(false)

        /** Returns at once unless a registration is pending, then waits for it to end. */
        suspend fun awaitPending() {
            pending.first { !it }
        }
    }

    // ---- Connection ----

    val connectionStepMutex: Mutex = Mutex()

    /** When true, connect attempts wait for auto-connect to be switched back on. */
    val autoConnectFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    val autoConnectEnabled: Boolean get() = autoConnectFlow.value

    val autoConnectDisabled: Boolean get() = !autoConnectFlow.value

    suspend fun awaitAutoConnect() {
        autoConnectFlow.first { it }
    }

    /**
     * Connects as [connectAndBond] does, with the forced mutual authentication set before; only a
     * later connection counts as a retry.
     */
    suspend fun connect(isFirstConnection: Boolean): Result<Boolean> =
        connectAndBond(forceNextMutualAuth, !isFirstConnection)

    /** Scope of the work that needs the watch connected and bonded: the device scope. */
    val deviceReadyAndBondedScope: CoroutineScope get() = deviceScope

    /** The serial number the watch reported, else its MAC address. */
    fun watchSn(): String = handleNoInternet ?: macAddress

    /** The watch's model from the type code it reported, null while that is unknown. */
    fun getDeviceType(): WatchType? = deviceModelName?.toWatchType()

    /** The picture of the watch's model as a resource address; null while the model is unknown. */
    val watchImageUrl: String?
        get() = getDeviceType()?.let { "android.resource://${context.packageName}/${it.drawableRes}" }

    /** Set on the next connect so mutual authentication runs again. */
    @Volatile
    var forceNextMutualAuth: Boolean = false

    @JvmName("applyForceNextMutualAuth")
    fun setForceNextMutualAuth(force: Boolean) {
        forceNextMutualAuth = force
    }

    /** True until the first connect of a newly added watch has been started. */
    @Volatile
    var connectNewDevice: Boolean = true

    /** The connect loop started by a retry; replaced by the next retry. */
    var pendingJob: Job? = null

    /** The retry started when the watch dropped the link; a removal's disconnectBle stops it with the loop it starts. */
    private var linkRetry: Job? = null

    init {
        // The alarm list the app sets on the alarm worker (AlarmRepository.uploadRecords) is sent to the watch.
        scope.launch { AlarmStateCollector(alarmWorker)(this) }
        // Each new link state runs the state handlers in turn.
        scope.launch {
            deviceReadyAndBondedState.collect { state ->
                bleConnectedFlow.value = state != FenbetiaDevice.DeviceState.DISCONNECTED &&
                    state != FenbetiaDevice.DeviceState.UNKNOWN &&
                    state != FenbetiaDevice.DeviceState.DISCONNECTING
                firmwareUpdatingFlow.value = state == FenbetiaDevice.DeviceState.READY_FOR_APP
                if (state == FenbetiaDevice.DeviceState.DISCONNECTED) {
                    sessionActive = false
                }
                if (state != FenbetiaDevice.DeviceState.READY_FOR_APP) {
                    batteryLevelState.value = null
                }
                DeviceStateHandler(this@WatchDevice).run(state)
                ErrorStateHandler(this@WatchDevice).handle(state)
            }
        }
        // The link's own states: once the library has the link set up while connecting, the bond is
        // read again and the watch is READY, which the connection steps (DeviceJobRunner) wait for.
        scope.launch {
            deviceBleManager.state.collect { link ->
                if (link is app.ble.ConnectedState && deviceReadyAndBondedState.value == FenbetiaDevice.DeviceState.CONNECTING) {
                    bondState()
                    deviceReadyAndBondedState.value = FenbetiaDevice.DeviceState.READY
                }
                // The watch dropped the link the app was using (it restarts after a firmware install, or went out of
                // range): the device is disconnected, and connectionRetry connects it again, as the background connect job does.
                if (link is app.ble.DisconnectedState && link.reason != DisconnectionReason.FROM_APP &&
                    deviceReadyAndBondedState.value == FenbetiaDevice.DeviceState.READY_FOR_APP) {
                    deviceReadyAndBondedState.value = FenbetiaDevice.DeviceState.DISCONNECTED
                    linkRetry = scope.launch { connectionRetry(false, true) }
                }
            }
        }
    }

    /** Held while a connection runs its steps ([connectAndBond]). */
    private val connectAndBondMutex = Mutex()

    /** The outcome of the last connection's steps, read and set under [connectAndBondMutex]. */
    private var lastConnectResult: Result<Boolean>? = null

    /**
     * Connects the BLE link, then checks the bond. Success carries whether the watch is bonded;
     * any failure (timeouts included) is returned, not thrown. One connection runs at a time (two
     * would each set up the services' value flows, and the watch's answers could reach only the
     * flow no request listens to): a call made meanwhile waits for it and takes its outcome when it
     * left the watch ready for the app, else connects in turn.
     */
    suspend fun connectAndBond(force: Boolean, retry: Boolean): Result<Boolean> {
        val waited = !connectAndBondMutex.tryLock()
        if (waited) connectAndBondMutex.lock()
        return try {
            lastConnectResult?.takeIf { waited && it.isSuccess && deviceReadyAndBondedState.value == FenbetiaDevice.DeviceState.READY_FOR_APP }
                ?: connectAndBondSteps(force, retry).also { lastConnectResult = it }
        } finally {
            connectAndBondMutex.unlock()
        }
    }

    private suspend fun connectAndBondSteps(force: Boolean, retry: Boolean): Result<Boolean> = runCatching {
        TogLogger.logDebug(TogPrivacy.N, "connectAndBond force=$force retry=$retry $logTag")
        // Together, so that the DISCONNECTED handler (DeviceStateHandler) cancels the old scope before, or not at all.
        synchronized(this) {
        if (deviceScope.coroutineContext[Job]?.isActive != true) {
            deviceScope = CoroutineScope(SupervisorJob() + appContext)
        }
        deviceReadyAndBondedState.value = FenbetiaDevice.DeviceState.CONNECTING
        }
        coroutineScope { DeviceJobRunner(this@WatchDevice).run(this) }.getOrThrow()
        val bonded = bondState() == FenbetiaDevice.BondState.BONDED
        sessionActive = true
        readDeviceInformation()
        // From here on the watch's own UART messages are read, its firmware version choosing the collector.
        protobufWorker.launchFirmwareCheck(deviceScope)
        // A first or forced connection authenticates (a first one also registers the watch) before the app uses it.
        if (force || !retry) authenticateAndRegister(firstConnection = !retry)
        deviceReadyAndBondedState.value = FenbetiaDevice.DeviceState.READY_FOR_APP
        readBatteryLevel()
        bonded
    }.onFailure { error ->
        TogLogger.logError(TogPrivacy.N, "connectAndBond failed $logTag", error)
        if (deviceReadyAndBondedState.value == FenbetiaDevice.DeviceState.CONNECTING) {
            deviceReadyAndBondedState.value = FenbetiaDevice.DeviceState.DISCONNECTED
        }
    }

    /** One guarded connect attempt (see ConnectionStepWithTimeout). */
    suspend fun connectionSteps(reconnect: Boolean, force: Boolean): Result<Unit> = runCatching {
        ConnectionStepWithTimeout(this, reconnect, force).run()
    }

    /** Retries the connection every few seconds until the watch is ready for the app. */
    suspend fun connectLoop(scanResult: Boolean, autoConnect: Boolean) {
        while (deviceReadyAndBondedState.value != FenbetiaDevice.DeviceState.READY_FOR_APP) {
            connectionSteps(scanResult, autoConnect)
            if (deviceReadyAndBondedState.value == FenbetiaDevice.DeviceState.READY_FOR_APP) break
            delay(RETRY_DELAY_MS)
        }
    }

    /** Drops the BLE link; the state goes to DISCONNECTED. */
    suspend fun disconnectBle() {
        linkRetry?.cancel()
        pendingJob?.cancel()
        (deviceBleManager.bleManager as? app.ble.WatchBleManager)?.disconnectDevice()
        deviceReadyAndBondedState.value = FenbetiaDevice.DeviceState.DISCONNECTED
    }

    /** Sends the phone's current date and time to the watch. */
    suspend fun syncTime() {
        SyncTimeCoroutine(this).invoke()
    }

    /** Brings the watch's clock and the phone's device types up to date. */
    suspend fun sync() {
        syncTime()
        PhoneTypesUploader(this).run()
    }

    /**
     * The last work of a watch the user removed (WatchSession.fetchRecords, which only
     * FenbetiaBleService.removeWatch calls): its reconnection stops and its link is closed, within
     * 5 s (a watch that was just reset may never answer).
     */
    suspend fun loadRecords() {
        kotlinx.coroutines.withTimeoutOrNull(5_000) { disconnectBle() }
        scope.cancel()
    }

    /** Reads the battery level into [batteryLevelState]; a failed read leaves it unknown. */
    suspend fun readBatteryLevel() {
        batteryLevelState.value = deviceBleManager.readCharacteristic(BATTERY_LEVEL_UUID, BATTERY_READ_TIMEOUT_MS)
            .getOrNull()?.firstOrNull()?.let { it.toInt() and 0xFF }
    }

    private companion object {
        /** The Battery Level characteristic (0x2A19) of the standard Battery Service (0x180F). */
        val BATTERY_LEVEL_UUID: java.util.UUID = java.util.UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")
        const val BATTERY_READ_TIMEOUT_MS = 5000L
        const val RETRY_DELAY_MS = 5000L
    }
}
