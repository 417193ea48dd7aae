/*
 * Runs as a sticky, unbound foreground service that follows the device manager's connected,
 * removed and sync-complete flows and sets up each newly seen watch. For every new watch it waits
 * for the calories signal, then syncs fonts, keeps fonts in step with the language setting, starts
 * blob handling and pushes an AGPS file. The serial numbers in addedDevices and the
 * devicesObserved flag are the shared state. updateDevices may be called from both onCreate and
 * onStartCommand, and the flag keeps the flows from being subscribed twice. All work runs in
 * serviceScope on the main dispatcher, and that scope is cancelled in onDestroy.
 */
package com.fenbetia.chronosnba.services

import android.content.Intent
import android.os.IBinder
import app.background.HiltServiceBase
import app.background.initialScan
import app.ble2.FenbetiaBleService as BleDeviceManager
import app.device.DeviceSession
import app.logging.TogLogger
import app.sync.UserInterfaceSettingsSync
import app.sync7.AgpsFileDownloader
import app.sync7.FontSyncManager
import app.sync7.SetAgpsUseCase
import app.sync7.SetFontUseCase
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AlleTroForegroundService : HiltServiceBase(0) {
    /**
     * Parent job of serviceScope; as a SupervisorJob it keeps one failing child coroutine from
     * cancelling its siblings.
     */
    private val coroutineScope = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + coroutineScope)
    /**
     * Set only once subscription actually happens, so if requests were not yet possible at
     * onCreate, the later call from onStartCommand tries again; on the main dispatcher the check
     * and set cannot interleave.
     */
    private var devicesObserved = false
    lateinit var deviceUseCase: BleDeviceManager

    /** The watches' manager, as the service's start-up jobs name it ([deviceUseCase]). */
    internal val watchManager: BleDeviceManager get() = deviceUseCase
    lateinit var getAGPSUseCase: AgpsFileDownloader
    lateinit var setAGPSUseCase: SetAgpsUseCase

    lateinit var getFontUseCase: FontSyncManager
    lateinit var setFontUseCase: SetFontUseCase
    lateinit var userInterfaceRepository: UserInterfaceSettingsSync

    @JvmField
    internal val addedDevices = ArrayList<String>()

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        TogLogger.logDebug(TogPrivacy.N, "AlleTroForegroundService onCreate")
        serviceScope.launch {
            updateDevices()
        }
        // The daily file update (BlobUpdateWorker) is scheduled, and the watches already known are taken in.
        serviceScope.launch { initialScan(this@AlleTroForegroundService) }
    }

    override fun onDestroy() {
        TogLogger.logDebug(TogPrivacy.N, "AlleTroForegroundService onDestroy")
        coroutineScope.cancel(null)
        this.serviceScope.cancel("onDestroy")
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        startForegroundWithNotification(this::class.java.name, 1)
        TogLogger.logInfo(TogPrivacy.N, "AlleTroForegroundService service started")
        serviceScope.launch {
            updateDevices()
        }
        // START_STICKY makes the system recreate the service after it is killed; onStartCommand
        // then runs again and calls updateDevices.
        return START_STICKY
    }

    private suspend fun updateDevices() {
        if (!devicesObserved && deviceUseCase.canMakeConnectedDeviceRequests) {
            devicesObserved = true
            // distinctUntilChanged only drops consecutive equal emissions, so addNewDevice still
            // guards by serial number.
            deviceUseCase.connectedDevicesFlow().distinctUntilChanged()
                .onEach(this::addNewDevice)
                .launchIn(serviceScope)
            deviceUseCase.removedDevicesFlow()
                .onEach(this::removeDevice)
                .launchIn(serviceScope)
            deviceUseCase.deviceSyncComplete()
                .onEach(this::updateFonts)
                .launchIn(serviceScope)
        }
    }

    @JvmName("addNewDevice")
    internal suspend fun addNewDevice(device: DeviceSession) {
        // onEach collects sequentially, so while this call waits on observeCalories, later
        // connected devices queue behind it.
        if (!addedDevices.contains(device.serialNumber)) {
            TogLogger.logDebug(TogPrivacy.N, "AlleTroForegroundService - addNewDevice - ${device.serialNumber}")
            // Recorded before suspending, so the same serial arriving during the wait is rejected
            // as already added.
            addedDevices.add(device.serialNumber)
            // Suspends until the device flow emits a matching value
            device.observeCalories().first { it == true }
        } else {
            TogLogger.logError(TogPrivacy.N, "AlleTroForegroundService - addNewDevice - DEVICE ALREADY ADDED ${device.serialNumber}")
            return
        }

        if (device.getWatchType().hasFontSupport(device.firmwareVersion())) {
            getFontUseCase.updateLocalFonts(device)
            // The font upload here happens only when isUpToDate reports true; the check for a font
            // still needing transfer follows regardless.
            if (getFontUseCase.isUpToDate(device)) {
                setFontUseCase.uploadFont(device)
            }

            val fontToTransfer = setFontUseCase.getFontToUploadIfNeeded(device)
            fontToTransfer?.let {
                setFontUseCase.launchUploadFont(device, fontToTransfer)
            }

        }

        // Each follow-up gets its own coroutine so that the open-ended language observation does
        // not block blob handling, AGPS or the connected-device collector.
        serviceScope.launch {
            observeLanguageSelection(device)
        }

        serviceScope.launch {
            device.startBlobHandling()
        }

        serviceScope.launch {
            updateAGPS(device)
        }

    }

    @JvmName("observeLanguageSelection")
    internal suspend fun observeLanguageSelection(device: DeviceSession) {
        TogLogger.logDebug(TogPrivacy.N, "AlleTroForegroundService - observeLanguageSelection")
        // takeIf turns the flow into null for watches without font support, so the chain is
        // skipped and the function returns at once. flatMapLatest restarts the initial-upload flow
        // on every language change, and conflate keeps only the newest pair while updateFonts is
        // busy. The pair itself is ignored.
        userInterfaceRepository.observeLanguageSetting(device.serialNumber)
            .takeIf { device.getWatchType().hasFontSupport(device.firmwareVersion()) }
            ?.flatMapLatest { languages ->
                device.observeInitialUpload().map { uploadInfo -> Pair(languages, uploadInfo) }
            }
            ?.conflate()
            ?.collect { _ ->
                TogLogger.logDebug(TogPrivacy.N, "AlleTroForegroundService - observeLanguageSelection - collectLatest")
                updateFonts(device)
            }
    }

    suspend fun removeDevice(device: DeviceSession) {
        TogLogger.logDebug(TogPrivacy.N, "AlleTroForegroundService - removeDevice - ${device.serialNumber}")
        // Only the per-watch state is cleared here; the serial removal lets the watch pass
        // addNewDevice on its next connection.
        addedDevices.remove(device.serialNumber)
        setAGPSUseCase.stopTransfer(device)
        getFontUseCase.clearFonts(device)
        setFontUseCase.stopTransfer(device)
    }

    @JvmName("updateAGPS")
    internal suspend fun updateAGPS(watch: DeviceSession) {
        // The download happens only when the watch type has AGPS support; otherwise the result is
        // null and nothing follows.
        val agpsFileResult =
            watch.getWatchType().hasAgpsSupport.takeIf { it }?.let { getAGPSUseCase.downloadAgpsFile() }

        agpsFileResult?.onSuccess { agpsFile ->
            setAGPSUseCase.updateWatchAgpsFile(watch, agpsFile)
        }?.onFailure { error ->
            TogLogger.logError(TogPrivacy.N, "AlleTroForegroundService - updateAGPS - ${error.message}")

        }
    }

    @JvmName("updateFonts")
    internal suspend fun updateFonts(watch: DeviceSession) {
        // Null for watches without font support at their firmware, so neither branch below runs;
        // the watch font is updated only after local fonts refresh successfully.
        val fontResult = watch.takeIf { it.getWatchType().hasFontSupport(it.firmwareVersion()) }
            ?.let { getFontUseCase.updateLocalFonts(it) }

        fontResult?.onSuccess {
            setFontUseCase.updateWatchFontIfNeeded(watch)
        }?.onFailure { error ->
            TogLogger.logError(TogPrivacy.N, "AlleTroForegroundService - updateFonts - $error")
        }
    }
}
