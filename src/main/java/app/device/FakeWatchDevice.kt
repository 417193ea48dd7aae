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
import firmware.FirmwareVersionParser
import altavel.AltimeterFeature
import app.coroutines.continuation.CompassFeature
import watch.notifications.AlarmSettingsFeature
import flow.continuation.ClockSettingsFeature
import java.io.File
import app.timedate.TimeDateSettingsFeature
import app.jobs.m0
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import app.units.UnitSettingsFeature
import mq.ContinuationResults
import splitter.CustomSplitterData
import app.watch.settings.SettingsFeature
import app.ble.userpersonal.PersonalDataFeature
import app.flow.MappedFlow
import app.alarm2.ConnectedWatch
import dailysteps.repository.ObtaRo
import dailysteps.repository.AutoConnectSource
import dailysteps.repository.AlleTro
import dailysteps.repository.BondManager
import dailysteps.repository.BondStateSource
import dailysteps.repository.CallNotifier
import dailysteps.repository.CapabilityStore
import dailysteps.repository.ChargingSource
import dailysteps.repository.DataSync
import dailysteps.repository.DfuSource
import dailysteps.repository.FileTransfer
import dailysteps.repository.FirmwareUpdater
import dailysteps.repository.GpsTracker
import dailysteps.repository.HealthDataSync
import dailysteps.repository.HeartRateSync
import dailysteps.repository.LogUploader
import dailysteps.repository.Notifier
import dailysteps.repository.PairingManager
import dailysteps.repository.PairingSource
import dailysteps.repository.RssiReader
import dailysteps.repository.Scanner
import dailysteps.repository.SensorHandler
import dailysteps.repository.SensorReader
import dailysteps.repository.SettingsStore
import dailysteps.repository.SettingsSyncSource
import dailysteps.repository.StepsSync
import dailysteps.repository.WatchAlarmManager
import dailysteps.repository.WeatherSync
import dailysteps.repository.WorkoutSync
import yd.DeviceRepository
import app.sync7.DeviceSettings
import app.viewmodel.coroutines.ScopeValue
import app.viewmodel.coroutines.TimeZoneFeature

/** A fake [DeviceSession] that reports fixed values and starts in the ready state. */
class FakeWatchDevice(fakeUuid: String) : DeviceSession {

    /**
     * The uuid also becomes the serial number and feeds getMacAddress. For example, "ABCD" plus
     * "FF" gives "AB:CD:FF", and an odd length such as "ABC" gives "AB:CF:F".
     */
    private val uuid: String
    private val deviceState: MutableStateFlow<FenbetiaDevice.DeviceState>
    private val name: String
    private val serialNumber: String
    private val batteryLevel: MutableStateFlow<Int>

    private val connectionStateFlow: DeviceStateMapping
    private val connectionFlow: DeviceStateMapping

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

    init {
        uuid = fakeUuid
        // The device starts as READY_FOR_APP. disconnectDevice, resetDevice and
        // observeTransferProgress set it to DISCONNECTED, and checkFactoryReset sets it back.
        deviceState = MutableStateFlow(FenbetiaDevice.DeviceState.READY_FOR_APP)
        name = "fakeName $fakeUuid"
        serialNumber = fakeUuid
        // The battery level stays 1 unless something writes to this flow. buildConnectedWatch
        // passes this same flow, not a copy of its value.
        batteryLevel = MutableStateFlow(1)
        // This scope is also given to deviceScope below, so FakeWatchStartup and work started
        // through getDeviceScope share it.
        val applicationScope = CoroutineScope(m0.a)
        applicationScope.launch(block = FakeWatchStartup(this))
        // Both mappings read the same deviceState and differ only in their int argument. The
        // feature wrappers below are built on connectionFlow, not connectionStateFlow.
        connectionStateFlow = DeviceStateMapping(deviceState, 0)
        connectionFlow = DeviceStateMapping(deviceState, 1)
        sensorHandler = UnitSettingsRepository(UnitSettingsFeature(connectionFlow))
        sensorReader = TimeDateSettingsDataSource(TimeDateSettingsFeature(connectionFlow))
        firmwareUpdater = PersonalDataRepository(PersonalDataFeature(connectionFlow))
        // The plain WatchServices() instances get no connection flow, so they do not follow
        // deviceState. Only the feature-wrapped members do.
        stepsSync = WatchServices()
        scanner = ClockSettingsDataSource(ClockSettingsFeature(connectionFlow))
        dataSync = SettingsWatchSync(SettingsFeature(connectionFlow))
        heartRateSync = CompassWatchSync(CompassFeature(connectionFlow))
        gpsTracker = AltimeterWatchSync(AltimeterFeature(connectionFlow))
        deviceScope = DeviceExistHolder(null, applicationScope)
        bondManager = WatchSettingsRepository(ServiceHolder(connectionFlow))
        pairingManager = AlarmSettingsRepository(AlarmSettingsFeature(connectionFlow))
        alarmManager = WatchServices()
        notifier = WatchServices()
        settingsStore = WatchServices()
        fileTransfer = WatchServices()
        bondStateFlow = ContinuationResults()
        autoConnectFlow = ContinuationResults()
        alleTro = TimeZoneSource(TimeZoneFeature(connectionFlow))
        // chargingFlow is the only WatchServices built around a ContinuationResults.
        // observeChargingState does not read it and always emits false.
        chargingFlow = WatchServices(ContinuationResults())
        weatherSync = WatchServices()
        rssiReader = WatchServices()
        dfuFlow = ContinuationResults()
        logUploader = ContinuationResults()
        pairingFlow = ContinuationResults()
        workoutSync = WatchServices()
        healthDataSync = WatchServices()
        callNotifier = NoOpWatchListener()
        obtaRo = WatchServices()
        capabilityStore = WatchServices()
        settingsSyncFlow = WatchServices()
    }

    /**
     * Every read returns a new flow holding false. A value set through one reference is not seen
     * on the next read.
     */
    override val bondState: MutableStateFlow<Boolean>
        get() = MutableStateFlow(false)

    /**
     * These two getters return constants. They do not read deviceState, so isReady is false even
     * in the starting READY_FOR_APP state.
     */
    override val isReady: Boolean
        get() = false

    override val isConnected: Boolean
        get() = true

    /**
     * Collecting progress has a side effect: it moves deviceState to DISCONNECTED, then emits a
     * single success(false).
     */
    override fun observeTransferProgress(): Flow<Result<Boolean>> {
        deviceState.value = FenbetiaDevice.DeviceState.DISCONNECTED
        return flowOf(Result.success(false))
    }

    override suspend fun getProtocolVersion(): Int = 10

    override suspend fun startFirmwareUpdate(
        source: String,
        file: File,
        firmwareDownloaderImpl: ScopeValue,
        firmwareExtractor: CustomSplitterData,
        type: DfuWorker.DfuType,
    ): Boolean = true

    override fun getDeviceScope(): DeviceExistHolder = deviceScope

    override fun getConnectionStateFlow(): Flow<*> = connectionStateFlow

    /**
     * Every value comes from this fake. The settings argument is passed straight through, and
     * repository and dispatcher are not used.
     */
    override suspend fun buildConnectedWatch(
        repository: DeviceRepository,
        dispatcher: CoroutineDispatcher,
        settings: DeviceSettings,
    ): ConnectedWatch {
        val nameFlow = getName()
        val macAddress = getMacAddress()
        val connectionState = observeConnectionState()
        val chargingState = observeChargingState()
        val versionFlow = getPairingInfo()
        val type = getWatchType()
        return ConnectedWatch(
            nameFlow,
            macAddress,
            connectionState,
            settings,
            batteryLevel,
            chargingState,
            serialNumber,
            versionFlow,
            type,
        )
    }

    override fun observeChargingState(): Flow<Boolean> = flowOf(false)

    override suspend fun requestFactoryReset() {}

    override fun getScanner(): Scanner = scanner

    /**
     * The same fixed string is parsed on every call. It is unrelated to the "7.0.0" returned by
     * getPairingInfo.
     */
    override fun getSettings(): FirmwareVersion = FirmwareVersionParser.parse("E33001_0008_7.9.0_dev")

    override suspend fun getWatchType(): WatchType = WatchType.FenbetiaTTouchConnect

    override fun getCallNotifier(): CallNotifier = callNotifier

    override fun getNotifier(): Notifier = notifier

    override fun getWeatherSync(): WeatherSync = weatherSync

    /**
     * This stays CONNECTED even after disconnectDevice or resetDevice changes deviceState.
     */
    override fun observeConnectionState(): Flow<ConnectionStateApp> = flowOf(ConnectionStateApp.CONNECTED)

    override fun observeBusyState(): Flow<Boolean> = flowOf(false)

    // Derives a MAC-style address from the UUID: pairs of characters joined by ':'
    override fun getMacAddress(): String = (uuid + "FF").chunked(2).joinToString(":")

    override fun getSensorHandler(): SensorHandler = sensorHandler

    override fun getLogUploader(): LogUploader = logUploader

    override suspend fun transferFile(
        q: TransferType,
        tracker: File,
        code: AlleTroFileTypes,
    ): Boolean = true

    override fun getAlleTro(): AlleTro = alleTro

    /**
     * Config apply reports false, while transferFile and startFirmwareUpdate always report true.
     */
    override suspend fun applyConfig(): Boolean = false

    override suspend fun checkFactoryReset(
        lro: Boolean,
        firmwareUpdate: Boolean,
    ) {
        // Both flags are ignored, and the state returns to READY_FOR_APP.
        deviceState.value = FenbetiaDevice.DeviceState.READY_FOR_APP
    }

    override suspend fun refreshDeviceInfo() {}

    override fun getDataSync(): DataSync = dataSync

    override fun getDfuFlow(): DfuSource = dfuFlow

    override fun getObtaRo(): ObtaRo = obtaRo

    override fun observeAvailability(): Flow<Boolean> = flowOf(true)

    override fun getCapabilityStore(): CapabilityStore = capabilityStore

    override fun getSettingsStore(): SettingsStore = settingsStore

    override fun getConnectionFlow(): Flow<*> = connectionFlow

    override fun getHeartRateSync(): HeartRateSync = heartRateSync

    override fun getHealthDataSync(): HealthDataSync = healthDataSync

    override fun getAlarmManager(): WatchAlarmManager = alarmManager

    override fun getPairingManager(): PairingManager = pairingManager

    override fun getGpsTracker(): GpsTracker = gpsTracker

    override fun getSerialNumber(): String = serialNumber

    /**
     * Each call wraps connectionFlow in a new MappedFlow.
     */
    override fun getMappedConnectionFlow(): MappedFlow = MappedFlow(connectionFlow, 29)

    override fun getStepsSync(): StepsSync = stepsSync

    override fun getSensorReader(): SensorReader = sensorReader

    override fun getRssiReader(): RssiReader = rssiReader

    override suspend fun disconnectDevice() {
        deviceState.value = FenbetiaDevice.DeviceState.DISCONNECTED
    }

    override fun getName(): Flow<String> = flowOf(name)

    override fun getFirmwareUpdater(): FirmwareUpdater = firmwareUpdater

    /**
     * Each call returns a new flow. buildConnectedWatch uses this value as its version flow.
     */
    override fun getPairingInfo(): Flow<String> = MutableStateFlow("7.0.0")

    override fun getWorkoutSync(): WorkoutSync = workoutSync

    override fun observeBatteryLevel(): Flow<Int> = batteryLevel

    override suspend fun resetDevice() {
        deviceState.value = FenbetiaDevice.DeviceState.DISCONNECTED
    }

    override fun getFileTransfer(): FileTransfer = fileTransfer

    override fun getAutoConnectFlow(): AutoConnectSource = autoConnectFlow

    override fun getPairingFlow(): PairingSource = pairingFlow

    override fun getChargingFlow(): ChargingSource = chargingFlow

    override fun getSettingsSyncFlow(): SettingsSyncSource = settingsSyncFlow

    override fun getBondManager(): BondManager = bondManager

    override fun getBondStateFlow(): BondStateSource = bondStateFlow
}
