package app.ble2

import android.bluetooth.BluetoothManager
import android.content.Context
import app.device.DeviceSession
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The watches saved on the phone (the watch table), as sessions of [watchManager]. When the app's
 * process starts (at boot too: BootUpReceiver's broadcast starts it) and each time a listed watch
 * drops its link, [connectSavedDevices] loads them and, when there are some, enqueues
 * FenbetiaServiceWorker under the service's work name: it restarts the services and reconnects
 * the watches.
 */
class DeviceManager(private val watchManager: FenbetiaBleService) {

    val context: Context get() = watchManager.context

    /** The name the service-restart work is enqueued under. */
    val workName: String get() = watchManager.uniqueWorkName()

    val mutableSavedDevices = MutableStateFlow<List<DeviceSession>>(emptyList())
    val savedDevices: StateFlow<List<DeviceSession>> = mutableSavedDevices.asStateFlow()

    /**
     * Builds a session, a later connection, for each saved watch the service does not list yet,
     * then publishes the sessions of the saved watches once.
     */
    suspend fun loadSavedDevices() {
        val saved = watchManager.watchInformationRepository.getAllWatches().mapNotNull { it.macAddress }
        if (watchManager.canMakeConnectedDeviceRequests) {
            val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            saved.filter { address -> listed().none { it.serialNumber2 == address } }.forEach { address ->
                watchManager.addAndConnectDevice(adapter.getRemoteDevice(address), false, false).exceptionOrNull()?.let {
                    TogLogger.logError(TogPrivacy.N, "Failed to create device from fenbetiaBleService: $address", it)
                }
            }
        }
        mutableSavedDevices.value = listed().filter { it.serialNumber2 in saved }
    }

    private fun listed(): List<DeviceSession> = watchManager.watches.value + watchManager.pendingWatches.value

    /** Connects the saved watches now, then again each time one of them drops its link. */
    fun start(scope: CoroutineScope) {
        scope.launch {
            reconnect()
            watchManager.removedDevicesFlow().collect { reconnect() }
        }
    }

    private suspend fun reconnect() {
        try {
            connectSavedDevices()
        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.N, "connectSavedDevices failed", e)
        }
    }
}
