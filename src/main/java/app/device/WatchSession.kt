/*
 * Adapts one connected watch to the DeviceSession interface. Construction casts the session device
 * to WatchDevice and wraps its workers in repositories that the getters hand out unchanged. Other
 * members forward straight to the device, or read this watch's WatchInformation row through Room,
 * keyed by the device's serialNumber(). runAlleTro combines several of these flows into one
 * WatchState, holding some of them in the device's scope. The only state that changes after
 * construction is watchType, which resetDevice() fills lazily and later calls reuse.
 */
package app.device

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.repository.UserAccountRepository
import app.alarm2.WatchState
import app.ble.device.SessionData
import app.ble.device.WatchDevice
import app.ble.device.observeEvents
import app.torritix.RoomQueryCallable
import app.repository.ActivitySyncRepository as ActivitySyncRepositoryImpl
import app.repository.ActivityTrackerRepository as ActivityTrackerRepositoryImpl
import app.repository.AlarmRepository as AlarmRepositoryImpl
import app.repository.AltimeterRepository as AltimeterRepositoryImpl
import app.alletro.AlleTroWorker as AlleTroStatusSourceImpl
import app.repository.CalibrationRepository as CalibrationRepositoryImpl
import app.repository.DalletroLogsRepository as DalletroLogsRepositoryImpl
import app.repository.CompassDeclinationManager as CompassDeclinationManagerImpl
import app.repository.ConfigurationRepository as ConfigurationRepositoryImpl
import app.repository.ConfigurationStatusRepository as ConfigurationStatusRepositoryImpl
import app.repository.ConnectionStatusRepository
import app.repository.DeviceExistHolder as DeviceExistHolderImpl
import app.repository.EventLogRepository as EventLogRepositoryImpl
import app.repository.FactoryResetTask
import app.repository.VelnoZaJob as VelnoZaJobImpl
import app.repository.LocationRepository as LocationRepositoryImpl
import app.repository.NotificationSyncSource as NotificationSyncSourceImpl
import app.repository.PasswordRepository as PasswordRepositoryImpl
import app.repository.PhoneConfigurationJob as PhoneConfigurationJobImpl
import app.repository.PhoneNotificationRepository as PhoneNotificationRepositoryImpl
import app.repository.PowerSleepRepository as PowerSleepRepositoryImpl
import app.repository.RssiMonitor as RssiMonitorImpl
import app.repository.ScreenVisitEventSource as ScreenVisitEventSourceImpl
import app.repository.RssiMonitor as StepsRssiSourceImpl
import app.repository.TimeAndDateSettingsRepository as TimeAndDateSettingsRepositoryImpl
import app.repository.TimerRepository as TimerRepositoryImpl
import app.repository.TimezoneSyncSource as TimezoneSyncSourceImpl
import app.repository.UserInterfaceSyncRepository as UserInterfaceSyncRepositoryImpl
import app.repository.UserPersonalSyncSource as UserPersonalSyncSourceImpl
import app.repository.WatchStepsLogsManager as WatchStepsLogsManagerImpl
import app.repository.WatchUnitSettingsRepository as WatchUnitSettingsRepositoryImpl
import app.device3.DeviceSettings
import splitter.CustomSplitterData
import firmware.FirmwareVersion
import app.logging.TogLogger
import app.model.toWatchType
import app.repository.ActivitySyncRepository
import app.repository.ActivityTrackerRepository
import app.repository.AlarmRepository
import app.repository.AltimeterRepository
import app.alletro.AlleTroWorker
import app.repository.CalibrationRepository
import app.repository.DalletroLogsRepository
import app.repository.CompassDeclinationManager
import app.repository.ConfigurationRepository
import app.repository.ConfigurationStatusRepository
import app.repository.DeviceExistHolder
import app.repository.EventLogRepository
import app.repository.VelnoZaJob
import app.repository.LocationRepository
import app.repository.NbaRepository
import app.flow.DfuStateMapper
import com.fenbetia.tissotble.FenbetiaDevice
import dailysteps.repository.StepsStateSource
import dailysteps.repository.OnboardingSettingsSource
import dailysteps.repository.StepsLanguageSource
import app.watch.LocationData
import app.watch.LocationSpeedData
import app.repository.NotificationSyncSource
import app.repository.PasswordRepository
import app.repository.PhoneConfigurationJob
import app.repository.PhoneNotificationRepository
import app.repository.PowerSleepRepository
import app.repository.RssiMonitor
import app.repository.ScreenVisitEventSource
import dailysteps.repository.Stoppable
import app.repository.TimeAndDateSettingsRepository
import app.repository.TimerRepository
import app.repository.TimezoneSyncSource
import app.repository.UserInterfaceSyncRepository
import app.repository.UserPersonalSyncSource
import app.repository.WatchStepsLogsManager
import app.repository.WatchUnitSettingsRepository
import app.sync.UserAccountRepositoryImpl
import app.sync.WatchInformationRepository
import app.sync7.IndexedFlowCollector
import app.transfer.StartAlleTroJob
import app.viewmodel.coroutines.FirmwareMetadata
import app.watch.WatchInformation
import com.fenbetia.chronosnba.data.remote.watch.model.FirmwareEdition
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType
import com.fenbetia.tissotble.worker.fileTransfer.TransferType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.plus
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

/**
 * fenbetiaDevice must be a WatchDevice: init and almost every member cast it, so any other
 * SessionData throws ClassCastException. Each repository wraps one worker of that same device.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class WatchSession(
    private val fenbetiaDevice: SessionData, // The interface device connection
    internal val watchInformationRepository: WatchInformationRepository,
    private val optionalSerialNumber: String,
    developerModeRepository: DeviceSettings
) : DeviceSession {
    /** The device behind this session, for the flow helpers beside it (FirmwareVersionFlow...). */
    internal val device: SessionData get() = fenbetiaDevice

    // Cached once resolved from the device model name
    private lateinit var watchType: WatchType

    /**
     * Every field from here to nbaRepository is assigned exactly once in init below, so each
     * getter returns the same instance for the whole life of the session.
     */
    private val alarmRepository: AlarmRepositoryImpl
    private val altimeterRepository: AltimeterRepositoryImpl
    private val calibrationRepository: CalibrationRepositoryImpl
    private val dalletroLogsRepository: DalletroLogsRepositoryImpl
    private val compassDeclinationManager: CompassDeclinationManagerImpl
    private val configurationRepository: ConfigurationRepositoryImpl
    private val eventLogRepository: EventLogRepositoryImpl
    private val velnoZaJob: VelnoZaJobImpl
    private val connectionStatusRepository: ConnectionStatusRepository
    private val locationRepository: LocationRepositoryImpl
    private val phoneNotificationRepository: PhoneNotificationRepositoryImpl
    private val powerSleepRepository: PowerSleepRepositoryImpl
    private val timerRepository: TimerRepositoryImpl
    private val activitySyncRepository: ActivitySyncRepositoryImpl
    private val watchUnitSettingsRepository: WatchUnitSettingsRepositoryImpl
    private val configurationStatusRepository: ConfigurationStatusRepositoryImpl
    private val timeAndDateSettingsRepository: TimeAndDateSettingsRepositoryImpl
    private val timezoneSyncSource: TimezoneSyncSourceImpl
    private val userInterfaceSyncRepository: UserInterfaceSyncRepositoryImpl
    private val userPersonalSyncSource: UserPersonalSyncSourceImpl
    private val watchStepsLogsManager: WatchStepsLogsManagerImpl
    private val screenVisitEventSource: ScreenVisitEventSourceImpl
    private val activityTrackerRepository: ActivityTrackerRepositoryImpl
    private val notificationSyncSource: NotificationSyncSourceImpl
    /**
     * StepsRssiSourceImpl is an import alias of the same RssiMonitor class as RssiMonitorImpl.
     * This field and rssiMonitor are therefore two separate instances, built from different
     * workers.
     */
    private val developerModeSource: StepsRssiSourceImpl
    /**
     * A FactoryResetTask over the device's factoryResetWorker. Both disconnectDevice and
     * checkFactoryReset go through it.
     */
    private val passwordSource: FactoryResetTask
    private val passwordRepository: PasswordRepositoryImpl
    private val phoneConfigurationJob: PhoneConfigurationJobImpl
    /**
     * Holds the device's linkWorker itself, not a wrapper around it. alleTroWorker(),
     * getAlleTroStatusSource(), startBlobHandling, stopFileTransfer and getTimeConfig all share
     * this one object.
     */
    private val alleTroStatusSource: AlleTroStatusSourceImpl
    private val deviceExistHolder: DeviceExistHolderImpl
    private val rssiMonitor: RssiMonitorImpl
    private val nbaRepository: NbaRepository

    init {
        // The cast is done once into a local, so every assignment below uses the same typed
        // reference. None of the assignments reads another field, so their order does not matter.
        val device = fenbetiaDevice as WatchDevice
        alarmRepository = AlarmRepositoryImpl(device.alarmWorker)
        altimeterRepository = AltimeterRepositoryImpl(device.altimeterWorker)
        calibrationRepository = CalibrationRepositoryImpl(device.calibrationWorker)
        dalletroLogsRepository = DalletroLogsRepositoryImpl(device.dalletroLogsWorker)
        compassDeclinationManager = CompassDeclinationManagerImpl(device.compassWorker)
        configurationRepository = ConfigurationRepositoryImpl(device.configurationWorker)
        eventLogRepository = EventLogRepositoryImpl(device.eventLogWorker)
        velnoZaJob = VelnoZaJobImpl(device.velnoZaWorker)
        connectionStatusRepository = ConnectionStatusRepository(device.connectionStatusWorker)
        locationRepository = LocationRepositoryImpl(device.locationWorker)
        phoneNotificationRepository = PhoneNotificationRepositoryImpl(device.phoneNotificationWorker)
        // This repository takes two workers: power and sleep mode.
        powerSleepRepository = PowerSleepRepositoryImpl(device.powerWorker, device.sleepModeWorker)
        timerRepository = TimerRepositoryImpl(device.timerWorker)
        // Takes both the sync worker and the history worker of the device.
        activitySyncRepository = ActivitySyncRepositoryImpl(device.activitySyncWorker, device.activityHistoryWorker)
        watchUnitSettingsRepository = WatchUnitSettingsRepositoryImpl(device.unitSettingsWorker)
        configurationStatusRepository = ConfigurationStatusRepositoryImpl(
            device.configurationStatusWorker
        )
        timeAndDateSettingsRepository = TimeAndDateSettingsRepositoryImpl(device.timeAndDateWorker)
        timezoneSyncSource = TimezoneSyncSourceImpl(device.timezoneWorker)
        userInterfaceSyncRepository = UserInterfaceSyncRepositoryImpl(device.userInterfaceWorker)
        userPersonalSyncSource = UserPersonalSyncSourceImpl(device.userPersonalWorker)
        // The serial number is read once here and passed in, so this manager keeps the value the
        // device reported at construction time.
        watchStepsLogsManager = WatchStepsLogsManagerImpl(device.stepsLogsWorker, watchInformationRepository, device.serialNumber())
        screenVisitEventSource = ScreenVisitEventSourceImpl(device.screenVisitWorker)
        activityTrackerRepository = ActivityTrackerRepositoryImpl(device.activityTrackerWorker)
        notificationSyncSource = NotificationSyncSourceImpl(device.notificationSyncWorker)
        // developerModeRepository is a plain constructor parameter, not a property. It is used
        // only here and for rssiMonitor below.
        developerModeSource = StepsRssiSourceImpl(device.developerModeWorker, developerModeRepository)
        passwordSource = FactoryResetTask(device.factoryResetWorker)
        passwordRepository = PasswordRepositoryImpl(device.passwordWorker)
        phoneConfigurationJob = PhoneConfigurationJobImpl(device.phoneConfigurationWorker)
        // No wrapper is built here; the session uses the device's own link worker object.
        alleTroStatusSource = device.linkWorker
        // Receives the device's coroutine scope as well as its DFU worker.
        deviceExistHolder = DeviceExistHolderImpl(device.dfuWorker, device.scope)
        rssiMonitor = RssiMonitorImpl(device.rssiMonitorWorker, developerModeRepository)
        nbaRepository = NbaRepository(device.nbaWorker)
    }

    /** Sends the factory reset command when the watch is connected (see DeviceSessionActions). */
    override fun observeFactoryReset(): Flow<Result<Boolean>> = flow {
        // The flow is cold, so the connection check and the command run again on every collection.
        // When no bonded device matches, it emits success(false) and sends nothing.
        if (!isConnected()) {
            emit(Result.success(false))
        } else {
            // A successful reset result becomes true. A failure passes through inside the emitted
            // Result.
            emit((fenbetiaDevice as WatchDevice).factoryResetCommand.factoryReset().map { true })
        }
    }

    /** The upload's progress, in percent. */
    @Suppress("UNCHECKED_CAST")
    override fun observeTransferProgress(): Flow<Float> = deviceExistHolder.progressState() as Flow<Float>

    /**
     * This is a one-shot read of this watch's row, matched by serialNumber() against the
     * macAddress column. Room's Int? result is widened to Long, and a null stays null.
     */
    override suspend fun getPhoneFinePositionUpdateInterval(): Long? {
        val mac = (fenbetiaDevice as WatchDevice).serialNumber()
        val dao = watchInformationRepository.dao
        val query = RoomSQLiteQuery.acquire(
            "\n        SELECT phoneFinePositionUpdateInterval\n        FROM WatchInformation \n        WHERE macAddress = ?\n        LIMIT 1\n        ",
            1
        )
        query.bindString(1, mac)
        // Room's execute uses this signal to cancel the running query if the calling coroutine is
        // cancelled.
        val signal = CancellationSignal()
        return CoroutinesRoom.execute(dao.database, false, signal, RoomQueryCallable<Int?>(dao, query, 6))?.toLong()
    }

    /**
     * The whole update is delegated to bondingWorker.abortForDfu. That call receives
     * firmwareUpdatingFlow as its state flow and deviceBondedFlow as its progress flow, and its
     * Boolean is returned as is.
     */
    override suspend fun startFirmwareUpdate(
        serialNumber: String,
        firmwareFile: File,
        firmwareMetadata: FirmwareMetadata,
        dest: CustomSplitterData?,
        model: DfuType,
    ): Boolean {
        return (fenbetiaDevice as WatchDevice).run {
            bondingWorker.abortForDfu(
                firmwareMetadata,
                dest,
                model,
                firmwareFile,
                serialNumber,
                dfuStateWatch = firmwareUpdatingFlow,
                dfuProgressWatch = deviceBondedFlow
            )
        }
    }

    fun getConnectionStatusRepository(): ConnectionStatusRepository = connectionStatusRepository

    /**
     * Returns the device's battery state unchanged, nulls included. observeBatteryPercentage turns
     * null into 0, while observeActivity drops nulls.
     */
    override fun observeBatteryLevel(): Flow<Int?> {
        return (fenbetiaDevice as WatchDevice).batteryLevelState
    }

    override suspend fun runAlleTro(
        consumerCallback: UserAccountRepository,
        dispatchId: CoroutineDispatcher,
        transferProgressCallback: IndexedFlowCollector
    ): WatchState {
        val dao = watchInformationRepository.dao
        // Reads the full row for this watch. Each flow derived from watchInformation below starts
        // its own collection of this query.
        val query = RoomSQLiteQuery.acquire(
            "\n        SELECT * \n        FROM WatchInformation \n        WHERE macAddress = ?\n        LIMIT 1\n        ",
            1
        )
        query.bindString(1, getMacAddress())
        // createFlow runs the query again each time the WatchInformation table is invalidated.
        // filterNotNull suppresses emissions while no row exists for this address.
        val watchInformation = CoroutinesRoom.createFlow(
            dao.database,
            false,
            arrayOf("WatchInformation"),
            RoomQueryCallable<WatchInformation?>(dao, query, 1)
        ).filterNotNull()

        // observeDistance yields the stored watchName column, filtered for non-null, and it
        // becomes WatchState's first argument.
        val watchName = observeDistance()
        val macAddress = getMacAddress()
        val steps = observeSteps()
        // stateIn with WhileSubscribed collects only while someone subscribes, in the device's
        // scope on dispatchId, so it ends with the session. The value reads 0 until the first row arrives.
        val stateScope = (fenbetiaDevice as WatchDevice).scope + dispatchId
        val batteryLevel = watchInformation
            .map { it.batteryLevel }
            .stateIn(stateScope, SharingStarted.WhileSubscribed(), 0)
        // WatchState's isFavorite slot: whether this watch is the preferred one.
        val firmwareVersion = watchInformation.map { it.isPreferred }
        val serialNumber = getSerialNumber()
        // The cast throws ClassCastException for any other UserAccountRepository type. A missing
        // association date becomes 0L.
        val associationDate = (consumerCallback as UserAccountRepositoryImpl)
            .getWatchOwnerAssociationDate(getSerialNumber()) ?: 0L
        // toString() on a null ownerName yields the text "null", which matches the initial value.
        // WatchState's fwVersion slot: the watch's firmware version.
        val owner = watchInformation
            .map { it.firmwareVersion.toString() }
            .stateIn(stateScope, SharingStarted.WhileSubscribed(), "null")

        // WatchState takes its arguments by position, so their order must match its constructor.
        // resetDevice() is awaited here and may read the database when no watch type is cached
        // yet.
        return WatchState(
            watchName,
            macAddress,
            steps,
            transferProgressCallback,
            batteryLevel,
            firmwareVersion,
            serialNumber,
            owner,
            resetDevice(),
            associationDate,
            448
        )
    }

    /**
     * Unlike observeDistance, this flow has no filterNotNull. Whatever the callable yields for a
     * missing row or a null column is passed to collectors.
     */
    override fun observeDeviceInfo(): Flow<Boolean?> {
        val mac = (fenbetiaDevice as WatchDevice).serialNumber()
        val dao = watchInformationRepository.dao
        val query = RoomSQLiteQuery.acquire(
            "\n        SELECT isPrefered\n        FROM WatchInformation \n        WHERE macAddress = ?\n        LIMIT 1\n        ",
            1
        )
        query.bindString(1, mac)
        return CoroutinesRoom.createFlow(
            dao.database,
            false,
            arrayOf("WatchInformation"),
            RoomQueryCallable<Boolean?>(dao, query, 5)
        )
    }

    /**
     * Only delegates to the FactoryResetTask's performFactoryReset; nothing else is done here.
     */
    override suspend fun disconnectDevice() { passwordSource.performFactoryReset() }

    override fun getDisplayConfig(): CompassDeclinationManager = compassDeclinationManager

    /**
     * Counts as connected only when the device finds a bonded device for its own serial number.
     * observeFactoryReset relies on this check.
     */
    override fun isConnected(): Boolean {
        val device = fenbetiaDevice as WatchDevice
        return device.findBondedDevice(device.serialNumber()) != null
    }

    /**
     * Builds a snapshot from the BLE manager's current firmware data at call time; later changes
     * are not observed. The raw type and edition codes are converted through WatchType.fromValue
     * and FirmwareEdition.fromCode.
     */
    override fun getSettings(): FirmwareVersion {
        return (fenbetiaDevice as WatchDevice).bleManager.firmwareDataModel.run {
            FirmwareVersion(
                major = major,
                minor = minor,
                patch = patch,
                versionName = versionName,
                watchType = WatchType.fromValue(watchType),
                hardware = hardware,
                watchEdition = FirmwareEdition.fromCode(edition),
                environment = environment
            )
        }
    }

    /**
     * Resolution order is: the cached type, then the device's model name (which is cached), then
     * the stored row's type, then a logged fallback. The last two are not cached. With no model
     * name, every call queries the database again until the device reports one.
     */
    override suspend fun resetDevice(): WatchType {
        if (::watchType.isInitialized) {
            return watchType
        }
        val device = fenbetiaDevice as WatchDevice
        val modelName = device.deviceModelName
        if (modelName != null) {
            watchType = modelName.toWatchType()
            return watchType
        }
        return watchInformationRepository.getWatchByMacAddress(device.serialNumber())?.type
            ?: run {
                TogLogger.logError(privacy = TogPrivacy.N, "getDeviceModel: deviceType should never be null, fall back to E32, may lead to inconsistencies!")
                WatchType.FenbetiaTTouchConnect
            }
    }

    override fun getPowerConfig(): PhoneConfigurationJob = phoneConfigurationJob

    override fun getSecurityConfig(): TimeAndDateSettingsRepository = timeAndDateSettingsRepository

    override fun getAppSettings(): ConfigurationStatusRepository = configurationStatusRepository

    /**
     * Each non-null device state is wrapped in Steps, and a null state stays null.
     */
    override fun observeSteps(): Flow<Steps?> {
        return (fenbetiaDevice as WatchDevice).deviceReadyAndBondedState.map { it?.let { t -> Steps(t) } }
    }

    /**
     * Returns the bonding worker's own MutableStateFlow, so anything a caller writes into it
     * changes the worker's busy state.
     */
    override fun getUserProfile(): MutableStateFlow<Boolean> {
        return (fenbetiaDevice as WatchDevice).bondingWorker.busyState
    }

    /**
     * Example: a null battery level is emitted as 0, and 57 stays 57.
     */
    fun observeBatteryPercentage(): Flow<Int> {
        return (fenbetiaDevice as WatchDevice).batteryLevelState.map { it ?: 0 }
    }

    /**
     * Always the device's serialNumber(). By contrast, getSerialNumber prefers handleNoInternet.
     */
    override fun getMacAddress(): String = (fenbetiaDevice as WatchDevice).serialNumber()

    override fun getAlarmConfig(): AlarmRepository = alarmRepository

    override fun getFactoryResetInfo(): ActivityTrackerRepository = activityTrackerRepository

    override suspend fun transferFile(
        transferType: TransferType,
        file: File,
        startParams: AlleTroFileTypes
    ): Boolean {

        // Any transfer type except DFU is handed to the bonding worker's lockTransfer. A DFU
        // request is refused with false and an info log.
        return (fenbetiaDevice as WatchDevice).run {
            // The this@WatchSession label makes sure the session's getSerialNumber is called, with
            // its optionalSerialNumber fallback, and not any member of the same name on the
            // receiver.
            val serialNumber = this@WatchSession.getSerialNumber()
            val connectedFlow = bleConnectedFlow
            bondingWorker.run {
                if (transferType != TransferType.DFU) {
                    // The Boolean returned by lockTransfer becomes the result of transferFile.
                    lockTransfer(false, false, StartAlleTroJob(
                        scope = this,
                        serialNumber = serialNumber,
                        file = file,
                        blobFileTransferTypes = startParams,
                        pairingInfoWorker = connectedFlow
                    ))
                } else {
                    TogLogger.logInfo(TogPrivacy.N, "Transfer - startTransfer - DENIED - DFU in progress")
                    false
                }
            }
        }
    }

    override fun getBleAdapter(): UserInterfaceSyncRepository = userInterfaceSyncRepository

    /**
     * Both parameters are ignored; the result comes only from the FactoryResetTask.
     */
    override suspend fun checkFactoryReset(viewLifecycle: Boolean, forceWipe: Boolean): Any? = passwordSource.checkFactoryReset()

    override suspend fun startPairing(autoConnect: Boolean, force: Boolean): Result<Boolean> =
        (fenbetiaDevice as WatchDevice).connectAndBond(autoConnect, force)

    /**
     * Asks the bonding worker to stop its transfer, with unlock set and without force.
     */
    override suspend fun requestFactoryReset() {
        (fenbetiaDevice as WatchDevice).bondingWorker.stopTransfer(unlock = true, force = false)
    }

    override fun getSensorConfig(): ConfigurationRepository = configurationRepository

    override fun getWorkoutConfig(): WatchStepsLogsManager = watchStepsLogsManager

    fun getAlleTroStatusSource(): AlleTroWorker = alleTroStatusSource

    /**
     * Raw events from the screen-visit worker are decoded by that same worker. Events that decode
     * to null are dropped.
     */
    fun observeScreenVisits(): Flow<Any> {
        val worker = screenVisitEventSource.worker
        return observeEvents(worker)
            .map { event -> worker.decode(event) }
            .filterNotNull()
    }

    override fun getFirmwareInfo(): DeviceExistHolder = deviceExistHolder

    override fun getConnectionInfo(): TimerRepository = timerRepository

    /**
     * Emits true only when the device state equals READY_FOR_APP; every other state, including
     * null, gives false. observeSerialNumber, observeWatchType and observeHealth use it as their
     * readiness signal.
     */
    override fun observeCalories(): Flow<Boolean> {
        return (fenbetiaDevice as WatchDevice).deviceReadyAndBondedState.map { it == FenbetiaDevice.DeviceState.READY_FOR_APP }
    }

    override fun getRemoteControl(): EventLogRepository = eventLogRepository

    override fun getFileStorage(): PasswordRepository = passwordRepository

    override fun getDeviceState(): PowerSleepRepository = powerSleepRepository

    override fun getSyncConfig(): PhoneNotificationRepository = phoneNotificationRepository

    override fun getPairingInfo(): VelnoZaJob = velnoZaJob

    /**
     * Uses the device's handleNoInternet value when it is non-null; otherwise uses the serial
     * passed to the constructor.
     */
    override fun getSerialNumber(): String {
        return (fenbetiaDevice as WatchDevice).handleNoInternet ?: optionalSerialNumber
    }

    /**
     * Null battery readings are skipped rather than replaced, so collectors see only real values,
     * each wrapped in Calorie.
     */
    override fun observeActivity(): Flow<Calorie> {
        return (fenbetiaDevice as WatchDevice).batteryLevelState.filterNotNull().map { Calorie(it) }
    }

    override fun getUpdateStatus(): DalletroLogsRepository = dalletroLogsRepository

    /**
     * Reads the device's sessionActive flag directly; nothing is computed here.
     */
    override fun isReady(): Boolean = (fenbetiaDevice as WatchDevice).sessionActive

    override fun getDeviceInfo(): AltimeterRepository = altimeterRepository

    override fun getDeviceConfig(): UserPersonalSyncSource = userPersonalSyncSource

    override suspend fun syncData() {
        (fenbetiaDevice as WatchDevice).sync()
    }

    /**
     * Reads the watchName column of this watch's row. filterNotNull means collectors get nothing
     * until a row with a name exists.
     */
    override fun observeDistance(): Flow<String> {
        val mac = (fenbetiaDevice as WatchDevice).serialNumber()
        val dao = watchInformationRepository.dao
        val query = RoomSQLiteQuery.acquire(
            "\n        SELECT watchName\n        FROM WatchInformation \n        WHERE macAddress = ?\n        LIMIT 1\n        ",
            1
        )
        query.bindString(1, mac)
        return CoroutinesRoom.createFlow(
            dao.database,
            false,
            arrayOf("WatchInformation"),
            RoomQueryCallable<String?>(dao, query, 2)
        ).filterNotNull()
    }

    override fun getLogConfig(): CalibrationRepository = calibrationRepository

    /**
     * Example: readiness emits true, which maps to getSerialNumber(); a later false maps to null.
     */
    fun observeSerialNumber(): Flow<String?> {
        return observeCalories().map { connected -> if (connected) getSerialNumber() else null }
    }

    override fun getStepConfig(): Stoppable = developerModeSource

    /**
     * transformLatest cancels a resetDevice() still pending when readiness changes. A false emits
     * nothing, so collectors see types only while the watch is ready.
     */
    fun observeWatchType(): Flow<WatchType> {
        return observeCalories().transformLatest { connected -> if (connected) emit(resetDevice()) }
    }

    override suspend fun fetchRecords() {
        (fenbetiaDevice as WatchDevice).loadRecords()
    }

    override fun getVibrationConfig(): TimezoneSyncSource = timezoneSyncSource

    override fun getNotificationConfig(): WatchUnitSettingsRepository = watchUnitSettingsRepository

    override fun getWatchFaceConfig(): NotificationSyncSource = notificationSyncSource

    override fun getClockConfig(): ScreenVisitEventSource = screenVisitEventSource

    fun getRssiMonitor(): RssiMonitor = rssiMonitor

    override fun getGoalConfig(): LocationRepository = locationRepository

    override fun getMusicConfig(): ActivitySyncRepository = activitySyncRepository

    /** The blob-transfer worker, whose state tells whether a file transfer is running. */
    override fun alleTroWorker(): AlleTroWorker = alleTroStatusSource

    /**
     * Forwards the device's connection state flow without changes.
     */
    override fun observeState(): Flow<FenbetiaDevice.DeviceState> = (fenbetiaDevice as WatchDevice).connectionStates

    /** The watch's running activity transfer (see DeviceSessionActions.tsl). */
    override fun tsl(): LiveActivityTransfer = (fenbetiaDevice as WatchDevice).tsl()

    /** Sends the blob files cached for this watch, while its link is up. */
    override suspend fun startBlobHandling() {
        // A failure is logged with the serial number and not rethrown. A success result is
        // ignored.
        alleTroStatusSource.transferExistingFiles(getSerialNumber(), (fenbetiaDevice as WatchDevice).bleConnectedFlow)
            .exceptionOrNull()?.let { TogLogger.logError(TogPrivacy.N, "Blob handling failed SN=${getSerialNumber()}", it) }
    }

    override suspend fun stopFileTransfer() {
        // Cancellation is delegated entirely to the link worker.
        alleTroStatusSource.cancelTransfer()
    }

    /**
     * The firmware version on each connection change: the version the device reported, else the
     * one stored for this watch (FirmwareVersionFlow, variant 0).
     */
    override fun observeHealth(): Flow<Any?> = app.device.IndexedFlowCollector(observeCalories(), this, 0)

    /** The watch's bond state, through the settings chain's last stage (variant 4: bond state). */
    override fun getBondState(): DfuStateMapper<FenbetiaDevice.BondState> =
        DfuStateMapper((fenbetiaDevice as WatchDevice).bondStateFlow, 4)

    /** The blob transfer's state and progress, as the AlleTro dev screen follows them. */
    override fun getTimeConfig(): StepsStateSource = object : StepsStateSource {
        // Both overrides hand out the link worker's own mutable flows, so anything written through
        // this object reaches the worker.
        override fun currentState(): MutableStateFlow<*> = alleTroStatusSource.transferStateFlow

        override fun stateFlow(): MutableStateFlow<*> = alleTroStatusSource.progressFlow
    }

    // No caller reads these two; they hand out the session's serial-number and screen-visit flows.
    override fun observeHeartRate(): Flow<String?> = observeSerialNumber()

    override fun observeSensors(): Flow<Any> = observeScreenVisits()

    /** The NBA game data this watch shows (next game, live stats, followed game). */
    override fun getHeartRateConfig(): OnboardingSettingsSource = nbaRepository

    /** At sign-out the watch's Bluetooth link is turned off through the connection service. */
    override fun getLanguageConfig(): StepsLanguageSource =
        StepsLanguageSource { connectionStatusRepository.turnOffBle() }

    /** Sends the phone's position to the watch through the location repository. */
    override fun getLocationChannel(): LocationChannel = object : LocationChannel {
        // A success value is mapped to Unit, and a failure passes through unchanged. The speed
        // variant below follows the same rule.
        override suspend fun sendLocationData(data: LocationData): Result<Unit> =
            locationRepository.trackScreen(data).map { }

        override suspend fun sendLocationSpeedData(data: LocationSpeedData): Result<Unit> =
            locationRepository.trackEvent(data).map { }
    }

    /**
     * True when the watch reports no configuration item left to synchronise; false when it
     * reported some, or the request failed.
     */
    override suspend fun applyConfig(): Boolean {
        // runCatching also catches CancellationException, so it is rethrown to keep coroutine
        // cancellation working. Example: an empty status list gives true, a list with one item
        // gives false, and any other exception gives false.
        return runCatching { configurationStatusRepository.requestPermission() }
            .onFailure { if (it is CancellationException) throw it }
            .map { statuses -> statuses.isEmpty() }
            .getOrDefault(false)
    }
}
