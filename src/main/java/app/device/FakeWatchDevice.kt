/*
 * Implements DeviceSession with fixed replies. Its one piece of changing state is deviceState. It
 * starts at READY_FOR_APP; observeFactoryReset, disconnectDevice and resetConnection set it to
 * DISCONNECTED, and checkFactoryReset sets it back. connectionStateFlow and connectionFlow wrap
 * deviceState, and most helper objects built in init are each given connectionFlow. The getters
 * hand those helpers out under the DeviceSession types. The remaining configs are built as fresh
 * objects that accept any write and report success or nothing.
 */
package app.device

import app.repository.DeviceExistHolder
import app.settings.sync.AlarmSettingsRepository
import app.settings.sync.AltimeterWatchSync
import app.settings.sync.ClockSettingsDataSource
import app.settings.sync.CompassWatchSync
import app.settings.sync.NoOpWatchListener
import app.settings.sync.PersonalDataRepository
import app.settings.sync.SettingsWatchSync
import app.settings.sync.TimeDateSettingsDataSource
import app.settings.sync.TimeZoneSource
import app.settings.sync.UnitSettingsRepository
import app.settings.sync.WatchServices
import app.settings.sync.WatchSettingsRepository
import app.watch.flow.ServiceHolder
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.chronosnba.presentation.model.ConnectionStateApp
import com.fenbetia.tissotble.FenbetiaDevice
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import com.fenbetia.tissotble.worker.dfu.DfuWorker
import com.fenbetia.tissotble.worker.fileTransfer.TransferType
import firmware.FirmwareVersion
import firmware.FirmwareParser
import altavel.SensorWrapper
import app.coroutines.continuation.ServiceHolder as CompassServiceHolder
import watch.notifications.WatchDatabase
import flow.continuation.ConnectionHolder
import java.io.File
import app.timedate.TimeDateSettingsHolder
import app.jobs.m0
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.emptyFlow
import app.viewmodel.coroutines.AlarmDataWatch
import app.zip.TimedValue
import com.fenbetia.chronosnba.domain.model.settings.OffOnBoolean
import dailysteps.repository.ActivityTrackerSource
import dailysteps.repository.StepsFlowSource
import dailysteps.repository.StepsGoalUpdater
import dailysteps.repository.StepsRecordSource
import dailysteps.repository.StepsSessionSource
import dailysteps.repository.StepsStateSource
import org.joda.time.LocalDate
import kotlinx.coroutines.launch
import app.units.ApiHolder
import app.timing.ContinuationResults
import splitter.CustomSplitterData
import app.watch.settings.WatchHolder
import app.ble.userpersonal.ClientHolder
import app.flow.DfuStateMapper
import app.viewmodel.coroutines.PrivacyConverter
import app.alarm2.WatchState
import app.repository.UserAccountRepository
import app.sync7.IndexedFlowCollector
import app.viewmodel.coroutines.FirmwareMetadata
import app.watch.LocationData
import app.watch.LocationSpeedData
import dailysteps.repository.DailyStepsSource
import dailysteps.repository.DalbeTroSource
import dailysteps.repository.DorviRixSource
import dailysteps.repository.OnboardingSettingsSource
import dailysteps.repository.StepsAnalyticsSource
import dailysteps.repository.StepsCacheSource
import dailysteps.repository.StepsCountSource
import dailysteps.repository.StepsDeviceSource
import dailysteps.repository.StepsFetchSource
import dailysteps.repository.StepsFormatSource
import dailysteps.repository.StepsGoalSource
import dailysteps.repository.StepsLanguageSource
import dailysteps.repository.StepsNotifier
import dailysteps.repository.StepsPermissionSource
import dailysteps.repository.StepsStopper
import dailysteps.repository.StepsSyncController
import dailysteps.repository.StepsSyncSource
import dailysteps.repository.StepsTimeSource
import dailysteps.repository.StepsUnitPreference
import dailysteps.repository.StepsUnitSource
import dailysteps.repository.StepsWorkerSource
import dailysteps.repository.Stoppable
import dailysteps.repository.SyncDataSource

/** A fake [DeviceSession] that reports fixed values and starts in the ready state. */
class FakeWatchDevice(fakeUuid: String) : DeviceSession {

    private val uuid: String
    private val deviceState: MutableStateFlow<FenbetiaDevice.DeviceState>
    private val name: String
    private val serialNumber: String
    /**
     * internal rather than private, so code in the same module can set it. It starts at 1 and is
     * the flow behind observeBatteryLevel, observeTransferProgress and the WatchState built by
     * runAlleTro.
     */
    internal val batteryLevel: MutableStateFlow<Int>

    /**
     * Both wrappers read the same deviceState and differ only in the index passed.
     * getConnectionStateFlow and getConnectionFlow expose them as plain Flow<*>.
     */
    private val connectionStateFlow: IndexedFlowWrapper
    private val connectionFlow: IndexedFlowWrapper

    private val sensorHandler: UnitSettingsRepository
    private val sensorReader: TimeDateSettingsDataSource
    private val firmwareUpdater: PersonalDataRepository
    private val stepsSync: WatchServices
    private val scanner: ClockSettingsDataSource
    private val dataSync: SettingsWatchSync
    private val heartRateSync: CompassWatchSync
    private val gpsTracker: AltimeterWatchSync
    private val deviceScope: DeviceExistHolder
    private val bondManager: WatchSettingsRepository
    private val pairingManager: AlarmSettingsRepository
    private val alarmManager: WatchServices
    private val notifier: WatchServices
    private val settingsStore: WatchServices
    private val fileTransfer: WatchServices
    private val bondStateFlow: ContinuationResults
    private val autoConnectFlow: ContinuationResults
    private val alleTro: TimeZoneSource
    private val chargingFlow: WatchServices
    private val weatherSync: WatchServices
    private val rssiReader: WatchServices
    private val dfuFlow: ContinuationResults
    private val logUploader: ContinuationResults
    private val pairingFlow: ContinuationResults
    private val workoutSync: WatchServices
    private val healthDataSync: WatchServices
    private val callNotifier: NoOpWatchListener
    private val obtaRo: WatchServices
    private val capabilityStore: WatchServices
    private val settingsSyncFlow: WatchServices

    /**
     * Assignments run top to bottom. deviceState must exist before the two wrappers, and
     * connectionFlow before every holder that takes it; the compiler rejects reading a val before
     * it is assigned.
     */
    init {
        uuid = fakeUuid
        deviceState = MutableStateFlow(FenbetiaDevice.DeviceState.READY_FOR_APP)
        name = "fakeName $fakeUuid"
        serialNumber = fakeUuid
        batteryLevel = MutableStateFlow(1)
        // This scope is also given to deviceScope below, so PeriodicRandomEmitter and work started
        // through getDeviceScope share it.
        val applicationScope = CoroutineScope(m0.a)
        applicationScope.launch { PeriodicRandomEmitter(this@FakeWatchDevice).run() }
        connectionStateFlow = IndexedFlowWrapper(deviceState, 0)
        connectionFlow = IndexedFlowWrapper(deviceState, 1)
        sensorHandler = UnitSettingsRepository(ApiHolder(connectionFlow))
        sensorReader = TimeDateSettingsDataSource(TimeDateSettingsHolder(connectionFlow))
        firmwareUpdater = PersonalDataRepository(ClientHolder(connectionFlow))
        stepsSync = WatchServices()
        scanner = ClockSettingsDataSource(ConnectionHolder(connectionFlow))
        dataSync = SettingsWatchSync(WatchHolder(connectionFlow))
        heartRateSync = CompassWatchSync(CompassServiceHolder(connectionFlow))
        gpsTracker = AltimeterWatchSync(SensorWrapper(connectionFlow))
        // Returned as is by getFirmwareInfo; the first argument is null.
        deviceScope = DeviceExistHolder(null, applicationScope)
        bondManager = WatchSettingsRepository(ServiceHolder(connectionFlow))
        pairingManager = AlarmSettingsRepository(WatchDatabase(connectionFlow))
        alarmManager = WatchServices()
        notifier = WatchServices()
        settingsStore = WatchServices()
        fileTransfer = WatchServices()
        // ContinuationResults is used as a value with no call, so it is an object. bondStateFlow,
        // autoConnectFlow, dfuFlow, logUploader and pairingFlow all hold that same instance, and
        // chargingFlow wraps it too.
        bondStateFlow = ContinuationResults
        autoConnectFlow = ContinuationResults
        alleTro = TimeZoneSource(PrivacyConverter(connectionFlow))
        chargingFlow = WatchServices(ContinuationResults)
        weatherSync = WatchServices()
        rssiReader = WatchServices()
        dfuFlow = ContinuationResults
        logUploader = ContinuationResults
        pairingFlow = ContinuationResults
        workoutSync = WatchServices()
        healthDataSync = WatchServices()
        callNotifier = NoOpWatchListener()
        obtaRo = WatchServices()
        capabilityStore = WatchServices()
        settingsSyncFlow = WatchServices()
    }

    /**
     * Builds a new flow on each call, so a value written to one result is never seen by the next
     * caller.
     */
    override fun getUserProfile(): MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Reads no state: it gives false even while deviceState is READY_FOR_APP.
     */
    override fun isReady(): Boolean = false

    /**
     * Also constant: it stays true after disconnectDevice sets DISCONNECTED.
     */
    override fun isConnected(): Boolean = true

    override fun observeFactoryReset(): Flow<Result<Boolean>> {
        // The state changes on the call itself, before anything collects the returned flow, and it
        // changes the deviceState that both wrappers are built on.
        deviceState.value = FenbetiaDevice.DeviceState.DISCONNECTED
        return flowOf(Result.success(false))
    }

    /** The fake's battery level. */
    override fun observeTransferProgress(): Flow<Int> = batteryLevel

    suspend fun getProtocolVersion(): Int = 10

    /**
     * Reads none of its arguments, opens no file and reports success at once.
     */
    override suspend fun startFirmwareUpdate(
        serialNumber: String,
        firmwareFile: File,
        firmwareMetadata: FirmwareMetadata,
        dest: CustomSplitterData?,
        model: DfuWorker.DfuType,
    ): Boolean = true

    override fun getFirmwareInfo(): DeviceExistHolder = deviceScope

    fun getConnectionStateFlow(): Flow<*> = connectionStateFlow

    override suspend fun runAlleTro(
        deviceManager: UserAccountRepository,
        entry: CoroutineDispatcher,
        appContext: IndexedFlowCollector,
    ): WatchState {
        // nameFlow comes from observeDistance ("fakeName " plus the UUID). connectionState comes
        // from observeSteps, a constant CONNECTED that does not follow deviceState. versionFlow
        // comes from observeHealth ("7.0.0").
        val nameFlow = observeDistance()
        val macAddress = getMacAddress()
        val connectionState = observeSteps()
        val chargingState = observeActivity()
        val versionFlow = observeHealth()
        val type = getWatchType()
        // deviceManager and entry are never read. appContext is passed through unchanged as the
        // fourth argument, and batteryLevel and serialNumber are this fake's own fields.
        return WatchState(
            nameFlow,
            macAddress,
            connectionState,
            appContext,
            batteryLevel,
            chargingState,
            serialNumber,
            versionFlow,
            type,
            0L,
            0,
        )
    }

    override fun observeActivity(): Flow<Boolean> = flowOf(false)

    override suspend fun requestFactoryReset() {}

    override fun getDeviceState(): StepsCacheSource = scanner

    /**
     * Runs the parser on the same fixed string on every call.
     */
    override fun getSettings(): FirmwareVersion = FirmwareParser.parse("E33001_0008_7.9.0_dev")

    /**
     * Gives a fixed watch type and leaves deviceState as it is.
     */
    override suspend fun resetDevice(): WatchType = WatchType.FenbetiaTTouchConnect

    override fun getHeartRateConfig(): OnboardingSettingsSource = callNotifier

    /**
     * notifier is also returned by getPairingInfo, so both roles share one object.
     */
    override fun getSyncConfig(): StepsTimeSource = notifier

    override fun getGoalConfig(): StepsAnalyticsSource = weatherSync

    override fun observeSteps(): Flow<ConnectionStateApp> = flowOf(ConnectionStateApp.CONNECTED)

    fun observeBusyState(): Flow<Boolean> = flowOf(false)

    // Derives a MAC-style address from the UUID: pairs of characters joined by ':'
    override fun getMacAddress(): String = (uuid + "FF").chunked(2).joinToString(":")

    override fun getNotificationConfig(): DailyStepsSource = sensorHandler

    fun getLogUploader(): ContinuationResults = logUploader

    override suspend fun transferFile(
        transferType: TransferType,
        file: File,
        startParams: AlleTroFileTypes,
    ): Boolean = true

    override fun getVibrationConfig(): StepsFetchSource = alleTro

    override suspend fun applyConfig(): Boolean = false

    /**
     * Both flags are ignored. The state goes back to READY_FOR_APP, undoing what
     * observeFactoryReset, disconnectDevice or resetConnection set.
     */
    override suspend fun checkFactoryReset(
        viewLifecycle: Boolean,
        forceWipe: Boolean,
    ): Any? {
        deviceState.value = FenbetiaDevice.DeviceState.READY_FOR_APP
        // The declared type is Any?, so callers get Unit rather than a typed result.
        return Unit
    }

    override suspend fun fetchRecords() {}

    override fun getBleAdapter(): StepsSyncSource = dataSync

    fun getDfuFlow(): ContinuationResults = dfuFlow

    override fun getClockConfig(): StepsStopper = obtaRo

    override fun observeCalories(): Flow<Boolean> = flowOf(true)

    override fun getFileStorage(): StepsGoalSource = capabilityStore

    override fun getSensorConfig(): StepsDeviceSource = settingsStore

    fun getConnectionFlow(): Flow<*> = connectionFlow

    override fun getDisplayConfig(): DalbeTroSource = heartRateSync

    override fun getRemoteControl(): DorviRixSource = healthDataSync

    override fun getPowerConfig(): StepsUnitPreference = alarmManager

    override fun getWatchFaceConfig(): StepsUnitSource = pairingManager

    override fun getDeviceInfo(): StepsCountSource = gpsTracker

    override fun getSerialNumber(): String = serialNumber

    /**
     * Each call wraps connectionFlow in a new IndexedFlowWrapper (variant 29, the connection alert).
     */
    fun getMappedConnectionFlow(): IndexedFlowWrapper = IndexedFlowWrapper(connectionFlow, 29)

    override fun getWorkoutConfig(): StepsSyncController = stepsSync

    override fun getSecurityConfig(): StepsFormatSource = sensorReader

    override fun getConnectionInfo(): StepsWorkerSource = rssiReader

    /**
     * Changes only deviceState; isConnected and observeSteps keep reporting a connection.
     */
    override suspend fun disconnectDevice() {
        deviceState.value = FenbetiaDevice.DeviceState.DISCONNECTED
    }

    override fun observeDistance(): Flow<String> = flowOf(name)

    override fun getDeviceConfig(): SyncDataSource = firmwareUpdater

    /**
     * Builds a new MutableStateFlow on each call. It is typed as Flow, so callers see a read-only
     * view.
     */
    override fun observeHealth(): Flow<String> = MutableStateFlow("7.0.0")

    override fun getAppSettings(): StepsPermissionSource = workoutSync

    override fun observeBatteryLevel(): Flow<Int> = batteryLevel

    /**
     * Has the same effect as disconnectDevice.
     */
    suspend fun resetConnection() {
        deviceState.value = FenbetiaDevice.DeviceState.DISCONNECTED
    }

    fun getFileTransfer(): WatchServices = fileTransfer

    fun getAutoConnectFlow(): ContinuationResults = autoConnectFlow

    fun getPairingFlow(): ContinuationResults = pairingFlow

    fun getChargingFlow(): WatchServices = chargingFlow

    fun getSettingsSyncFlow(): WatchServices = settingsSyncFlow

    fun getBondManager(): WatchSettingsRepository = bondManager

    fun getBondStateFlow(): ContinuationResults = bondStateFlow

    /**
     * Returns the same object that getSyncConfig returns.
     */
    override fun getPairingInfo(): StepsNotifier = notifier

    /** The fake keeps no RSSI log, so stopping it does nothing. */
    override fun getStepConfig(): Stoppable = Stoppable { }

    /**
     * Builds a new instance on each call, and it answers success without doing anything.
     */
    override fun getLanguageConfig(): StepsLanguageSource = StepsLanguageSource { Result.success(Unit) }

    /** The fake takes every position it is sent. */
    override fun getLocationChannel(): LocationChannel = object : LocationChannel {
        // The data is dropped and success is returned regardless.
        override suspend fun sendLocationData(data: LocationData): Result<Unit> = Result.success(Unit)

        override suspend fun sendLocationSpeedData(data: LocationSpeedData): Result<Unit> = Result.success(Unit)
    }

    /** The fake is always paired already. */
    override suspend fun startPairing(autoConnect: Boolean, force: Boolean): Result<Boolean> = Result.success(true)

    override suspend fun syncData() {}

    override suspend fun getPhoneFinePositionUpdateInterval(): Long? = null

    override fun observeDeviceInfo(): Flow<Boolean> = flowOf(false)

    /** The fake's serial number, which never changes. */
    override fun observeHeartRate(): Flow<String?> = flowOf(serialNumber)

    /** The fake records no screen visits. */
    override fun observeSensors(): Flow<Any> = emptyFlow()

    /** The fake is always bonded (see startPairing). */
    override fun getBondState(): DfuStateMapper<FenbetiaDevice.BondState> =
        DfuStateMapper(flowOf(FenbetiaDevice.BondState.BONDED), 4)

    /** The fake keeps no alarms: reads give an empty list, and an upload is taken as sent. */
    override fun getAlarmConfig(): StepsRecordSource = object : StepsRecordSource {
        // Echoes the argument back inside success. Nothing is stored, so fetchRecords and
        // recordsFlow still give the empty list afterwards.
        override fun uploadRecords(value: TimedValue<List<AlarmDataWatch>>): Any = Result.success(value)

        override suspend fun fetchRecords(): Any = Result.success(TimedValue(0L, emptyList<AlarmDataWatch>()))

        override fun recordsFlow(): Flow<*> = flowOf(TimedValue(0L, emptyList<AlarmDataWatch>()))
    }

    /** The activity tracker of the fake takes every value it is sent and reports none. */
    override fun getFactoryResetInfo(): ActivityTrackerSource = object : ActivityTrackerSource {
        // Returns the value it was given, wrapped in success; observeActivityTracker still emits
        // nothing.
        override suspend fun updateActivityTrackerValue(settings: TimedValue<Int>): Result<Int> =
            Result.success(settings.value)

        override fun observeActivityTracker(): Flow<*> = emptyFlow<Any>()

        override suspend fun updateActivityTrackerEnabled(settings: TimedValue<OffOnBoolean>): Result<OffOnBoolean> =
            Result.success(settings.value)

        override suspend fun fetchActivityTracker(): Result<*> = Result.success(Unit)

        override suspend fun saveActivityTrackerEnabled(settings: TimedValue<OffOnBoolean>): Result<OffOnBoolean> =
            Result.success(settings.value)
    }

    /** The fake has no calibration goal; an update is taken as sent. */
    override fun getLogConfig(): StepsGoalUpdater = object : StepsGoalUpdater {
        override fun goalFlow(): Flow<*> = emptyFlow<Any>()

        // Echoes the goal back; goalFlow stays empty.
        override suspend fun updateGoal(i: Int): Any = Result.success(i)
    }

    /** The fake keeps no logs sessions. */
    override fun getUpdateStatus(): StepsSessionSource = object : StepsSessionSource {
        override fun sessionFlow(): Flow<*> = emptyFlow<Any>()

        // dateTime is ignored.
        override suspend fun startSession(dateTime: LocalDate): Any = Result.success(Unit)
    }

    /** The fake runs no blob transfer: its state and progress stay at rest. */
    override fun getTimeConfig(): StepsStateSource = object : StepsStateSource {
        // Both flows are created anew on every call, so a write to one is lost for the next
        // caller.
        override fun currentState(): MutableStateFlow<*> = MutableStateFlow(false)

        override fun stateFlow(): MutableStateFlow<*> = MutableStateFlow(0)
    }

    /** The fake has no activity logs to sync. */
    override fun getMusicConfig(): StepsFlowSource = object : StepsFlowSource {
        override suspend fun fetchGoalOnce(): Any = Result.success(Unit)

        override fun goalFlow(): Flow<*> = emptyFlow<Any>()

        override fun logsFlow(): Flow<*> = emptyFlow<Any>()

        override suspend fun refreshLogs(): Any = Result.success(Unit)
    }
}
