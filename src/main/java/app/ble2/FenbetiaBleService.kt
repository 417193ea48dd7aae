package app.ble2

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
import screens.isConnected

import app.auth3.FirmwareUpdateChecker
import app.auth3.WatchRegistrationManager
import app.ble.device.WatchDevice as ConcreteWatch
import app.ble.device.DeviceConnector
import app.ble.device.WatchDevice
import app.bluetooth.isBluetoothEnabled
import app.device.DeviceSession
import app.device.WatchSession
import app.device3.DeviceSettings
import app.device3.WatchObserver
import app.device5.ConnectionException
import app.device5.CreationException
import app.logging.TogLogger
import ui.pairing.PairingOverlayManager
import app.prefs.PreferenceStore
import app.sync.FirebaseAnalyticsRepository
import app.sync.PhoneDeviceDetector
import app.sync.UserPreferencesRepository
import app.sync.WatchInformationRepository as WatchRepository
import app.sync7.LogFileSender
import app.repository.UserAccountRepository
import app.watch.WatchFirmwareUpdate
import app.watch.WatchInformation
import app.watch.support.WatchUtils
import bluetooth.BluetoothStateObserver
import com.fenbetia.tissotble.FenbetiaDevice
import com.fenbetia.chronosnba.data.local.database.enumeration.UserPreferenceKey

import com.fenbetia.chronosnba.data.remote.network.enumeration.PermissionKeys
import com.fenbetia.chronosnba.data.remote.network.enumeration.WatchConnectivity
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import com.tissotwatches.smartwatch.solar.R

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import org.bouncycastle.jce.provider.BouncyCastleProvider

import java.security.Security

class FenbetiaBleService(
    val bluetoothService: DeviceConnector,
    val fakeWatchManager: PairingOverlayManager,
    val watchInformationRepository: WatchRepository,
    val developerModeRepository: DeviceSettings,
    val configRepository: WatchRegistrationManager,
    val dataRepository: FirmwareUpdateChecker,
    val firebaseAnalyticsRepository: FirebaseAnalyticsRepository,
    val phoneConfigurationRepository: PhoneDeviceDetector,
    val userPreferencesRepository: UserPreferencesRepository,
    val settingsProvider: LogFileSender,
    val userAccountRepository: UserAccountRepository,
    val secureStorage: PreferenceStore,
    val context: Context,
    val ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher
) {
    private val brandName = "FENBETIA"
    /** The name the service-restart work is enqueued under (the brand name). */
    fun uniqueWorkName(): String = brandName
    @JvmField val watches = MutableStateFlow<List<DeviceSession>>(mutableListOf())
    val watchesFlow = watches.asStateFlow()

    val pendingWatches = MutableStateFlow<List<DeviceSession>>(mutableListOf())
    val pendingWatchesFlow = pendingWatches.asStateFlow()
    /**
     * List of watches combined with fake watches
     */
    @JvmField val allWatches: StateFlow<List<DeviceSession>> =
        watches
            .combine(
                fakeWatchManager.watchesStateHolder
            ) { bleWatches, fakeWatches ->
                fakeWatches + bleWatches
            }.catch { }
            // Eagerly: the change manager and the broadcasts read its value with no collector of their own.
            .stateIn(CoroutineScope(ioDispatcher), SharingStarted.Eagerly, emptyList())

    /**
     * Store data to show firmware upgrate dialog
     */
    private val _watchFirmwareUpdate = MutableStateFlow<WatchFirmwareUpdate?>(null)
    val watchFirmwareUpdate = _watchFirmwareUpdate.asStateFlow()

    val lastWatchIdFlow = MutableStateFlow<String?>(null)
    val lastWatchId = lastWatchIdFlow.asStateFlow()

    /** The watch list, under the names the use cases and view models read it by. */
    @JvmField val devices: StateFlow<List<DeviceSession>> = allWatches
    @JvmField val watchList: StateFlow<List<DeviceSession>> = allWatches
    @JvmField val connectionState: StateFlow<List<DeviceSession>> = allWatches
    @JvmField val connectionStateFlow: StateFlow<List<DeviceSession>> = allWatches
    @JvmField val watchFlow: Flow<List<DeviceSession>?> = allWatches

    /** The device the connection screen is pairing, cleared once the watch list is refreshed. */
    @JvmField val pendingDevice = MutableStateFlow<BluetoothDevice?>(null)

    /** Whether the phone's Bluetooth is on; the receiver is registered on first use. */
    val bluetoothEvents: StateFlow<Boolean> by lazy { BluetoothStateObserver(context).isEnabled }

    /** The first watch whose link is up, or null when none is connected. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val activeWatch: Flow<DeviceSession?> = allWatches.flatMapLatest { list ->
        if (list.isEmpty()) {
            flowOf(null)
        } else {
            combine(list.map { watch -> watch.isConnectedFlow().map { watch to (it == true) } }) { states ->
                states.firstOrNull { it.second }?.first
            }
        }
    }.distinctUntilChanged()

    /** The watch whose serial number the user chose as favourite, or null. */
    val favoriteWatch: Flow<DeviceSession?> =
        combine(allWatches, userPreferencesRepository.observePreference(UserPreferenceKey.FAVOURITE_WATCH_SN)) { list, preference ->
            list.firstOrNull { it.serialNumber == preference?.value }
        }.distinctUntilChanged()

    /** The watch last connected for the first time (see [lastWatchId]), or null. */
    @JvmField val selectedWatch: StateFlow<DeviceSession?> =
        combine(allWatches, lastWatchId) { list, id -> list.firstOrNull { it.serialNumber2 == id } }
            .stateIn(CoroutineScope(ioDispatcher), SharingStarted.Lazily, null)

    /**
     * A change of a listed watch's link: connected on each connect, disconnected when a watch
     * that was connected drops. A watch first seen disconnected gives no event.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val connectionEvents: Flow<WatchConnectionEvent> = flow {
        val lastStates = mutableMapOf<String, Boolean>()
        // Each listed watch once the app-wide list, in which the data checks look it up, holds it
        allWatches.flatMapLatest { all ->
            all.filter { it in watches.value }.map { watch -> watch.isConnectedFlow().map { WatchConnectionEvent(watch, it == true) } }.merge()
        }.collect { event ->
            val previous = lastStates.put(event.watch.serialNumber2, event.isConnected)
            if (previous != event.isConnected && (previous != null || event.isConnected)) {
                emit(event)
            }
        }
    }

    /** Whether the app may talk to connected watches: it needs the Bluetooth connect permission. */
    val canMakeConnectedDeviceRequests: Boolean
        get() = WatchUtils.hasBluetoothConnectPermission(context = context)

    /** Each watch as its link comes up. */
    fun connectedDevicesFlow(): Flow<DeviceSession> = connectionEvents.filter { it.isConnected }.map { it.watch }

    /** Each watch as its link drops. */
    fun removedDevicesFlow(): Flow<DeviceSession> = connectionEvents.filter { !it.isConnected }.map { it.watch }

    /** Each watch once it is ready for the app, its connection set-up and sync done. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun deviceSyncComplete(): Flow<DeviceSession> = watches.flatMapLatest { list ->
        list.map { watch ->
            watch.observeState().filter { it == FenbetiaDevice.DeviceState.READY_FOR_APP }.map { watch }
        }.merge()
    }

    /**
     * Guards changes of the watch lists
     */
    private val mutex = Mutex()

    init {
        TogLogger.logDebug(TogPrivacy.N, "FenbetiaBleService initialization")
        // Android ships its own provider registered as "BC", and addProvider does nothing when a
        // provider with that name is already installed, so it is removed first to let the full
        // BouncyCastle provider take the name.
        Security.removeProvider("BC")
        Security.addProvider(BouncyCastleProvider())
        CoroutineScope(ioDispatcher).launch {
            initWatches()
        }
    }

    /**
     * Default name for a watch of [type], numbered when a watch of the same type already uses the name
     */
    fun getDefaultWatchName(watchInformationList: List<WatchInformation>, type: WatchType?): String {
        val watchName = context.getString(type?.titleRes ?: R.string.Common_WatchModel_E32)
        val usedNames = watchInformationList.filter { it.type == type }.map { it.watchName }
        // Tries the plain name, then "name 2" up to "name 5". For example, with "Model" and "Model
        // 2" taken this gives "Model 3". If all five are taken, it falls back to the plain name.
        return (1..5).map { if (it > 1) "$watchName $it" else watchName }
            .firstOrNull { it !in usedNames } ?: watchName
    }

    /** The name a newly stored watch gets: the default name of its model, numbered when taken (see [getDefaultWatchName]). */
    fun createUniqueWatchName(watchInformationList: List<WatchInformation>, type: WatchType?): String =
        getDefaultWatchName(watchInformationList, type)

    /**
     * Add a device to the [watches] list and connects
     */
    @JvmName("addAndConnectDevice")
    suspend fun addAndConnectDevice(
        device: BluetoothDevice,
        forceMutualAuth: Boolean,
        isFirstConnection: Boolean,
    ): Result<WatchDevice?> {
        // The mutex is not reentrant, and removeDevice, removeWatch and removeDuplicateWatch are
        // called while it is held, so those must never take it themselves.
        mutex.withLock {
            TogLogger.logDebug(
                TogPrivacy.N,
                "addAndConnectDevice isFirstConnection=$isFirstConnection forceMutualAuth=$forceMutualAuth",
            )

            val existingWatch = watches.value.firstOrNull { it.serialNumber2 == device.address }
            val isPendingWatch = pendingWatches.value.firstOrNull { it.serialNumber2 == device.address } != null

            // A device already listed in watches or pendingWatches is not connected again and
            // yields success with null.
            if (existingWatch == null && !isPendingWatch) {
                // Create DeviceConnect
                val watch = withContext(mainDispatcher) {
                    createDevice(device)
                } ?: return Result.failure(CreationException())

                watch.setForceNextMutualAuth(forceMutualAuth)

                val connectionResult = watch.connect(isFirstConnection)
                connectionResult.exceptionOrNull()?.let { error ->
                    TogLogger.logError(TogPrivacy.N, "Cannot connect to the device. " + error.message, error)
                    // Fail if it is the first connection
                    if (isFirstConnection) {
                        removeDevice(device.address)
                        return Result.failure(ConnectionException())
                    }
                }

                // Runs in the watch's scope without blocking further processing
                watch.deviceReadyAndBondedScope.launch {
                    // The watch is stored (its name, model and address) unless it already is
                    InsertWatchLauncher(this@FenbetiaBleService, watch)()
                }

                // make sure to remove duplicate watches before continuing
                val watchIdToRemove = watch.handleNoInternet
                // Runs before the stored information is looked up, so an older disconnected entry
                // with the same serial is gone before the new one is added.
                if (watchIdToRemove != null) {
                    removeDuplicateWatch(watchIdToRemove)
                }

                // Look up the stored watch information and check whether the user's account has this watch
                val watchInformation = watchInformationRepository.getWatchByMacAddress(watch.macAddress())

                var shouldAddWatchDirectly = false
                if (watchInformation != null) {
                    val account =
                        userAccountRepository.observeUserAccount()?.watches?.firstOrNull {
                            it.watchId == watchInformation.watchSerialNumber
                        }
                    // True only when stored information exists and the user's account lists its
                    // serial number.
                    shouldAddWatchDirectly = account != null
                }
                withContext(ioDispatcher) { connectPairWatchForResult(isFirstConnection, shouldAddWatchDirectly, watch) }

                // Watches without stored information get the literal serial "null".
                val sn = watchInformation?.watchSerialNumber ?: "null"
                val watchInformationData = WatchSession(watch, watchInformationRepository, sn, developerModeRepository)

                watch.deviceReadyAndBondedScope.launch {
                    WatchObserver.registerForWatch(this@FenbetiaBleService, watch)
                }

                // Add the watch to the watches when it belongs to the account or on first connection,
                // otherwise to the pending watches
                if (shouldAddWatchDirectly || isFirstConnection) {
                    // Adding the first watch on a later connection turns the permission prompt on
                    // again.
                    if (!isFirstConnection && watches.value.isEmpty()) {
                        secureStorage.putBoolean(PermissionKeys.SHOULD_SHOW_PERMISSION, true)
                    }
                    // Assigning a new list is what makes the StateFlow emit.
                    watches.value += watchInformationData

                    if (isFirstConnection) {
                        // Only a first connection updates lastWatchId.
                        lastWatchIdFlow.value = watch.macAddress()
                    }
                } else {
                    // Watches that are neither on a first connection nor in the account wait here.
                    pendingWatches.value += watchInformationData
                }

                return Result.success(watch)
            }

            return Result.success(null)
        }
    }

    suspend fun removeAllWatchObservations() {
        watches.value.forEach {
            it.syncData()

            fakeWatchManager.removeWatch(it.serialNumber2)
        }
        // Watches are cleared before observations are removed, while pending watches are cleared
        // only afterwards.
        watches.value = mutableListOf()

        pendingWatches.value.forEach {
            it.syncData()

            fakeWatchManager.removeWatch(it.serialNumber2)
        }
        WatchObserver.getInstance()?.let { watchObserver ->
            TogLogger.logInfo(TogPrivacy.N, "WatchObservation: removeAllWatchObservation")
            // Iterates a copy so removing observations does not change the list being walked.
            watchObserver.observations.toList().map { it.first }.forEach { watchId ->
                watchObserver.removeWatchObservation(watchId)
            }
        } ?: run {
            TogLogger.logError(TogPrivacy.N, "removeAllWatchObservation, static instance not initialized yet")
        }
        pendingWatches.value = mutableListOf()
    }

    private suspend fun connectPairWatchForResult(isFirstConnection: Boolean, shouldAddWatchDirectly: Boolean, watch: WatchDevice) {
        // When the watch is not added directly it counts as paired. On a first connection, a null
        // answer from isConnectedToApps also counts as paired.
        val isWatchPaired = if (shouldAddWatchDirectly) {
            if (!isFirstConnection) {
                userAccountRepository.pairWatchForResult(watch.watchSn())
            } else {
                // on first connection, check whether the watch is connected to other apps
                isConnectedToApps(watch.watchSn()) != true
            }
        } else {
            true
        }

        val isConnectedForSync = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).isConnected

        // Pairing with name and image is repeated when not paired, when not connected for sync, or
        // always for a T_TOUCH_CONNECT_SPORT.
        if (!isWatchPaired || !isConnectedForSync || watch.getDeviceType() == WatchType.FenbetiaSportConnect) {
            userAccountRepository.pairWatchForResult(
                watch.watchSn(),
                watchName = watch.deviceName(),
                watchImageUrl = watch.watchImageUrl
            )
        }
    }

    /**
     * On a first connection: true when the watch already belongs to an account other than the
     * user's, that is when the user's account does not list it.
     */
    private suspend fun isConnectedToApps(watchSn: String): Boolean? = !configRepository.isUserMatching(watchSn)

    /**
     * The pairing flow's result: true when the user's account lists the watch [watchSn]. The watch's row keeps
     * the name it was stored with (its model's name, see [getDefaultWatchName]).
     */
    private suspend fun UserAccountRepository.pairWatchForResult(
        watchSn: String,
        watchName: String? = null,
        watchImageUrl: String? = null,
    ): Boolean {
        val isPaired = refreshUserAccount(true).getOrNull()?.watches?.any { it.watchId == watchSn } == true
        TogLogger.logDebug(TogPrivacy.N, "pairWatchForResult paired=$isPaired name=${watchName != null} image=$watchImageUrl")
        return isPaired
    }

    private suspend fun initWatches() {
        TogLogger.logDebug(TogPrivacy.N, "init watches")
        // collect does not return while the bond flow is active, so this coroutine stays busy.
        // Newly bonded devices are always treated as a first connection.
        bluetoothService.onBondStateChanged.collect { bondedDevice ->
            if (findWatchByAddress(bondedDevice.address) == null) {
                addAndConnectDevice(
                    device = bondedDevice,
                    false,
                    isFirstConnection = true,
                )
            }
        }
    }

    fun findWatchByAddress(address: String): DeviceSession? = allWatches.value.firstOrNull { it.serialNumber2 == address }

    fun findWatchBySerialNumber(watchId: String): DeviceSession? = allWatches.value.firstOrNull { it.serialNumber == watchId }

    /**
     * Creates the watch for the given bluetooth device
     */
    internal suspend fun createDevice(device: BluetoothDevice): ConcreteWatch? {
        // The connector builds the watch on its shared BLE manager (deviceCreateTask); null when
        // that failed, which the caller reports as a CreationException.
        val newWatch = deviceCreateTask(this, device) as ConcreteWatch? ?: return null

        // The watch collects its own state from construction on (see WatchDevice's init).

        // The model number is saved as soon as the device object exists, before any connection.
        developerModeRepository.saveDeviceModel(newWatch.deviceModelName)

        return newWatch
    }

    /** Connects [device] as [addAndConnectDevice] does. */
    suspend fun connect(device: BluetoothDevice, forceMutualAuth: Boolean, isFirstConnection: Boolean): Result<WatchDevice?> =
        addAndConnectDevice(device, forceMutualAuth, isFirstConnection)

    /** The watch object for [device], built as a new connection builds it (null when that failed). */
    suspend fun getDevice(device: BluetoothDevice): ConcreteWatch? = createDevice(device)

    /** Disconnects the watch at [address], as removing it does first. */
    suspend fun disconnect(address: String): Result<Unit> = bluetoothService.findDevice(address)

    /** Refreshes the cached data of [watch], as [updateWatchData] does. */
    suspend fun refreshWatch(watch: DeviceSession): Result<Unit> = updateWatchData(watch)

    fun setWatchFirmwareUpdate(watchFirmwareUpdate: WatchFirmwareUpdate?) = updateFirmwareDialogState(watchFirmwareUpdate)

    fun updateFirmwareDialogState(watchFirmwareUpdate: WatchFirmwareUpdate?) {
        TogLogger.logInfo(TogPrivacy.N, "firmwareDialogShouldBeShown $watchFirmwareUpdate")
        _watchFirmwareUpdate.value = watchFirmwareUpdate
    }

    @JvmName("scanBondedDevices")
    internal suspend fun scanBondedDevices(): MutableList<BluetoothDevice> {
        val result = mutableListOf<BluetoothDevice>()
        if (!WatchUtils.hasBluetoothConnectPermission(context = context)) {
            return result
        }
        val btAdapter = context.getSystemService(Context.BLUETOOTH_SERVICE).let {
            (it as BluetoothManager).adapter
        }

        // Take all bonded devices filtered by Fenbetia name
        val bondedDevices = btAdapter.bondedDevices.filter {
            // Devices without a name, and those already known to the app, are left out.
            it != null && it.name != null && (
                it.name.contains("T-Touch Connect") ||
                    it.name.contains("T-Touch Connect Sport") ||
                    it.name.contains("Sport Connect")
                )
        }.filter {
            findWatchByAddress(it.address) == null
        }

        TogLogger.logDebug(
            TogPrivacy.N,
            "List of devices " + allWatches.value + " " + btAdapter.bondedDevices + "  " + bondedDevices,
        )

        // Android reports no bonded devices while the adapter is off, which would make every watch
        // look disappeared.
        if (btAdapter.isEnabled) {
            reportDisappearedWatches(btAdapter.bondedDevices)
        }

        result.addAll(bondedDevices)
        return result
    }

    /**
     * Log the watches in app that have disappeared from OS
     */
    suspend fun reportDisappearedWatches(bondedDevices: Set<BluetoothDevice>) {
        val appDevices = watches.value
        val disappearedDevices = appDevices.filter { appDevice ->
            bondedDevices.none { it.address == appDevice.serialNumber2 }
        }

        // Each disappeared address is logged once. The stored set is replaced by the current list,
        // so a watch that comes back and later disappears again is logged again.
        val logged = secureStorage
            .getStringSet(WatchConnectivity.WATCHES_DISAPPEARED_FROM_OS_LOGGED) ?: listOf()
        disappearedDevices.forEach {
            if (it.serialNumber2 !in logged) {
                val sn = it.serialNumber
                val mac = it.serialNumber2
                val deviceType = it.getDeviceType()
                TogLogger.logWarn(
                    TogPrivacy.N,
                    "App devices not in BLE: SN=$sn macAddress=$mac type=$deviceType"
                )
            }
        }
        secureStorage.putStringSet(
            WatchConnectivity.WATCHES_DISAPPEARED_FROM_OS_LOGGED, disappearedDevices.map { it.serialNumber2 },
        )
    }

    /**
     * Update local cached data about watch
     */
    @JvmName("updateWatchData")
    suspend fun updateWatchData(watch: DeviceSession): Result<Unit> {
        return withContext(ioDispatcher) {
            watch.resetDevice(this@FenbetiaBleService)
        }
    }

    @JvmName("removeDevice")
    suspend fun removeDevice(watchMac: String): Result<Unit> {
        TogLogger.logInfo(TogPrivacy.N, "Remove device $watchMac")
        // An exception thrown by disconnect counts as success, and so does an
        // UnsupportedOperationException result. Only other failure results stay failures.
        var result: Result<Unit> = try {
            val disconnectResult = bluetoothService.findDevice(watchMac)
            // UnsupportedOperationException is not treated as a failure
            if (disconnectResult.exceptionOrNull() is UnsupportedOperationException) Result.success(Unit) else disconnectResult
        } catch (e: Exception) {
            Result.success(Unit)
        }
        // The overlay manager answers Unit when it removed the address and a failure when it knows
        // no such watch.
        val removedFake = fakeWatchManager.removeWatch(watchMac)
        val noSuchElementError: Result<Unit> =
            if (removedFake == Unit) Result.success(Unit) else Result.failure(NoSuchElementException())

        // A failed disconnect is overridden when the fake watch manager removed the address.
        // Otherwise it becomes a NoSuchElementException.
        if (result.isFailure) {
            result = if (noSuchElementError.isSuccess) noSuchElementError else Result.failure(NoSuchElementException())
        }

        // Local data is removed only on success, but the bond is polled either way.
        if (result.isSuccess) {
            // remove watch
            removeWatch(watchMac)
        }

        // Wait until device is unpaired
        var attempts = 10 // 5 sec timeout
        while (isBonded(watchMac)) {
            TogLogger.logInfo(TogPrivacy.N, "Device $watchMac not unbonded yet")
            attempts--
            if (attempts == 0) {
                val error = "Remove $watchMac bond Timeout for 5000ms"
                TogLogger.logError(TogPrivacy.N, error)
                return Result.failure(IllegalStateException(error))
            }
            delay(500)
        }
        return result
    }

    /** Whether the OS still holds a bond with [address], whether or not the app knows the watch. */
    private fun isBonded(address: String): Boolean {
        if (!WatchUtils.hasBluetoothConnectPermission(context = context)) return false
        val btAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        return btAdapter.bondedDevices.any { it.address == address }
    }

    suspend fun removeWatch(watchId: String) {
        watchInformationRepository.deleteWatch(watchId)

        watches.value.firstOrNull { it.serialNumber2 == watchId }?.apply {
            // The removed watch's state observation stops with it
            app.device3.WatchObserver.getInstance()?.removeWatchObservation(serialNumber2)

            fetchRecords()
        }
        // Removes by address from both lists, so a watch in either state is dropped.
        watches.value = watches.value.filterNot { it.serialNumber2 == watchId }

        pendingWatches.value.firstOrNull { it.serialNumber2 == watchId }?.apply {
            // The removed watch's state observation stops with it
            app.device3.WatchObserver.getInstance()?.removeWatchObservation(serialNumber2)

            fetchRecords()
        }
        pendingWatches.value = pendingWatches.value.filterNot { it.serialNumber2 == watchId }
    }

    suspend fun removeDuplicateWatch(watchId: String) {
        // Without connect permission or with Bluetooth off, nothing is checked or removed.
        if (
            WatchUtils.hasBluetoothConnectPermission(context = context) &&
            isBluetoothEnabled(context)
        ) {
            // Matched by serial number, while removeWatch takes the address in serialNumber2.
            val oldDevice = watches.value.firstOrNull { it.serialNumber == watchId }
            val isConnected = oldDevice?.isConnected

            // Only a disconnected old entry is removed. A connected one is only logged, and
            // nothing happens when no entry matches.
            if (isConnected == false && oldDevice != null) // old device and not connected, so it is ok to remove it
                {
                    TogLogger.logError(TogPrivacy.N, "SAME WATCH FOUND. Remove watch $watchId from the app")
                    removeWatch(oldDevice.serialNumber2)
                }

            if (isConnected == true) { // old device found in the watches list and connected
                TogLogger.logError(
                    TogPrivacy.P,
                    "SAME WATCH FOUND. Old device exist in the settings. Old: ${oldDevice?.serialNumber} New: $watchId",
                )
            }
        }
    }

    /** The saved watches, reconnected when the process starts and after each drop (see DeviceManager). */
    val deviceManager: DeviceManager = DeviceManager(this).also { it.start(CoroutineScope(ioDispatcher)) }
}
