package app.device

import app.alarm2.WatchState
import app.alletro.AlleTroWorker
import com.fenbetia.tissotble.FenbetiaDevice
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.repository.UserAccountRepository
import app.sync7.IndexedFlowCollector
import app.viewmodel.coroutines.FirmwareMetadata
import com.fenbetia.chronosnba.domain.model.WatchType
import com.fenbetia.tissotble.worker.blob.AlleTroFileTypes
import com.fenbetia.tissotble.worker.dfu.DfuWorker.DfuType
import com.fenbetia.tissotble.worker.fileTransfer.TransferType
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import splitter.CustomSplitterData

/**
 * The suspending calls of [DeviceSession]. They live in Kotlin so that Kotlin callers get typed
 * results and named parameters; Java callers still see each one as a method whose last parameter
 * is a continuation and that may return COROUTINE_SUSPENDED.
 */
interface DeviceSessionActions {

    /**
     * Hands the firmware file to the watch's DFU worker. True when the update was started; a
     * null [dest] means the file is sent whole.
     */
    suspend fun startFirmwareUpdate(
        serialNumber: String,
        firmwareFile: File,
        firmwareMetadata: FirmwareMetadata,
        dest: CustomSplitterData?,
        model: DfuType,
    ): Boolean

    /** Connects to the watch and bonds with it; the result tells whether the link is up. */
    suspend fun startPairing(autoConnect: Boolean, force: Boolean): Result<Boolean>

    /** The name the background connect job uses for [startPairing]. */
    suspend fun ensureConnected(autoConnect: Boolean, force: Boolean): Result<Boolean> =
        startPairing(autoConnect, force)

    suspend fun requestFactoryReset()

    /**
     * DeviceStateContinuation re-enters this with both flags false, so a resumed call must not
     * depend on the flags it was first given.
     */
    suspend fun checkFactoryReset(viewLifecycle: Boolean, forceWipe: Boolean): Any?

    /**
     * Builds the watch's screen state. TransferAltaVel resumes it with the three arguments null.
     */
    suspend fun runAlleTro(
        deviceManager: UserAccountRepository,
        entry: CoroutineDispatcher,
        appContext: IndexedFlowCollector,
    ): WatchState

    /** Sends one file to the watch; false when the transfer was refused. */
    suspend fun transferFile(
        transferType: TransferType,
        file: File,
        startParams: AlleTroFileTypes,
    ): Boolean

    suspend fun fetchRecords()

    suspend fun syncData()

    /** Applies the stored configuration to the watch; false when that failed. */
    suspend fun applyConfig(): Boolean

    /**
     * Both disconnectDevice and resetDevice may suspend. Their result is only final when it is not
     * COROUTINE_SUSPENDED.
     */
    suspend fun disconnectDevice()

    /** The watch's model, read from the device or from its stored row. */
    suspend fun resetDevice(): WatchType

    /**
     * Refreshes the data kept about the watch, as [watchManager] asks on each link change: hands on
     * to [syncData] and reports its failure as a failed result.
     */
    suspend fun resetDevice(watchManager: app.ble2.FenbetiaBleService): Result<Unit> = runCatching { syncData() }

    /** The name the font and AGPS use cases give [resetDevice]. */
    suspend fun getWatchType(): WatchType = resetDevice()

    /** The name the AGPS use case gives [resetDevice]. */
    suspend fun endpointType(): WatchType = resetDevice()

    /** The name the watch manager's logs give [resetDevice]. */
    suspend fun getDeviceType(): WatchType = resetDevice()

    /** How often, in ms, the watch wants the phone's fine position; null when it never said. */
    suspend fun getPhoneFinePositionUpdateInterval(): Long?

    /** The name the position sync gives [getPhoneFinePositionUpdateInterval]. */
    suspend fun getLocationIntervalDelay(): Long? = getPhoneFinePositionUpdateInterval()

    /** Keeps the watch's data up to date while it is connected: hands on to [syncData]. */
    suspend fun observeData() = syncData()

    /** Resumes the blob transfers left in the cache; a watch without blob transfer has none. */
    suspend fun startBlobHandling() {}

    /** Tells the watch to stop the running file transfer; nothing to stop without blob transfer. */
    suspend fun stopFileTransfer() {}

    /** The link's state as the BLE device reports it; a watch without a BLE link emits none. */
    fun observeState(): Flow<FenbetiaDevice.DeviceState> = emptyFlow()

    /**
     * Asks the watch to go back to its factory settings and emits once: true when the watch took
     * the command, false when it is not connected, a failure when the command failed. A watch
     * without a BLE link is never connected.
     */
    fun observeFactoryReset(): Flow<Result<Boolean>> = flowOf(Result.success(false))

    /** True while the watch's set-up for the app has failed. */
    val syncFailed: Flow<Boolean>
        get() = observeState().map { it == FenbetiaDevice.DeviceState.ERROR_FOR_APP }

    /** True while the watch's firmware is found incompatible. */
    val firmwareCheckFailed: Flow<Boolean>
        get() = observeState().map { it == FenbetiaDevice.DeviceState.INCOMPATIBLE_FIRMWARE }

    /** True while the watch refuses a firmware update for lack of battery. */
    val batteryTooLow: Flow<Boolean>
        get() = (this as DeviceSession).firmwareInfo.dfuUploader?.state?.map { it == DfuState.LOW_POWER }
            ?: flowOf(false)

    /** Emits each time the link drops after the state first seen. */
    val connectionLost: Flow<Unit>
        get() = observeState().distinctUntilChanged().drop(1)
            .filter { it == FenbetiaDevice.DeviceState.DISCONNECTED }
            .map { }

    /**
     * The transfer of the outdoor activity running on the watch: waits for the watch's activity
     * data and streams the activity's points. A watch without a BLE link has none to give: its
     * transfer's sync returns at once and its flow is empty.
     */
    fun tsl(): LiveActivityTransfer = LiveActivityTransfer()

    /** The blob-transfer worker; only a watch with a BLE link has one. */
    fun alleTroWorker(): AlleTroWorker =
        throw UnsupportedOperationException("This watch has no blob transfer")
}
