/*
 * Builds WatchDevice objects for Bluetooth devices and reports newly bonded ones. A lazily created
 * device manager holds one WatchBleManager per BluetoothDevice in its devices map. setupBleManager
 * fills that map and wraps the entry in a new BleMessenger, and createDevice and connectDevice
 * build on it. The bond-state flow reads the same map to skip devices the app already links to,
 * and findDevice passes an address to the manager's removal call.
 */
package app.ble.device

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.auth3.FirmwareUpdateChecker
import app.auth3.WatchRegistrationManager
import app.ble.WatchBleManager
import app.logging.TogLogger
import app.sync.FirebaseAnalyticsRepository
import app.sync.PhoneDeviceDetector
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DeviceConnector(
    private val context: Context,
    private val config: CoroutineDispatcher
) {
    /**
     * Created on the first read of value. The bond receiver checks isInitialized so it never
     * forces creation, and until then it lets every bonded device through.
     */
    private val managerProvider = lazy {
        CoroutineUtils.createBleDeviceManager(context, config, this)
    }

    /** Each device that becomes bonded with the phone, from the system's bond-state broadcasts, unless the app already links to it. */
    val onBondStateChanged: Flow<BluetoothDevice> = callbackFlow {
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A missing extra yields BluetoothDevice.ERROR, which never equals BOND_BONDED, so
                // such broadcasts send nothing.
                val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                @Suppress("DEPRECATION")
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                // A device this connector already keeps a link for is one the app is connecting itself (the pairing's,
                // the customer-service screen's): a second connection would cancel that one's on the shared link.
                if (state == BluetoothDevice.BOND_BONDED && device != null &&
                    !(managerProvider.isInitialized() && managerProvider.value.devices.containsKey(device))) {
                    // trySend never suspends, so if the buffer is full or the collector has gone,
                    // the device is dropped without an error.
                    trySend(device)
                }
            }
        }
        // Each collection registers its own receiver, and awaitClose keeps it registered until
        // that collector stops.
        context.registerReceiver(receiver, IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED))
        awaitClose { context.unregisterReceiver(receiver) }
    }

    suspend fun createDevice(
        device: BluetoothDevice,
        registrationManager: WatchRegistrationManager,
        firmwareChecker: FirmwareUpdateChecker,
        analyticsTracker: FirebaseAnalyticsRepository,
        phoneDetector: PhoneDeviceDetector,
        enabled: Boolean = false
    ): Result<WatchDevice> = try {
        TogLogger.logInfo(TogPrivacy.N, "createDevice with macAddress=${device.getAddress()}")
        Result.success(
            WatchDevice(
                deviceBleManager = setupBleManager(device),
                bluetoothDevice = device,
                context = context,
                appContext = config,
                watchRegistrationManager = registrationManager,
                firmwareUpdateChecker = firmwareChecker,
                firebaseAnalyticsRepository = analyticsTracker,
                phoneDeviceDetector = phoneDetector,
                bool = enabled
            )
        )
    } catch (e: CancellationException) {
        // Rethrown so a cancelled caller stops instead of getting a failed Result. Errors from
        // setupBleManager or the WatchDevice constructor become a failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    suspend fun connectDevice(
        address: String,
        registrationManager: WatchRegistrationManager,
        firmwareChecker: FirmwareUpdateChecker,
        analyticsTracker: FirebaseAnalyticsRepository,
        phoneDetector: PhoneDeviceDetector
    ): Result<WatchDevice> {
        // This runs outside createDevice's try, so an invalid address throws
        // IllegalArgumentException to the caller. enabled keeps its false default.
        val bluetoothDevice = (context.getSystemService("bluetooth") as BluetoothManager).adapter.getRemoteDevice(address)
        return createDevice(
            device = bluetoothDevice,
            registrationManager = registrationManager,
            firmwareChecker = firmwareChecker,
            analyticsTracker = analyticsTracker,
            phoneDetector = phoneDetector
        )
    }

    suspend fun setupBleManager(device: BluetoothDevice): BleMessenger {
        // A new messenger is made on each call, but its WatchBleManager may be one reused from an
        // earlier call for the same device.
        val manager = BleMessenger(context, config)
        // This read creates the manager if needed, and from then on onBondStateChanged skips
        // devices in its map.
        val provider = managerProvider.value
        // One WatchBleManager is kept per device and reused on later connections
        val watchBleManager = provider.devices.getOrPut(device) {
            WatchBleManager(
                context = provider.context,
                server = provider.uniqueBleServer,
                ioDispatcher = provider.ioDispatcher,
                errorHandler = provider.errorHandler,
                conf = provider.config
            )
        }
        manager.bleManager = watchBleManager
        return manager
    }

    suspend fun findDevice(address: String): Result<Unit> {
        val provider = managerProvider.value
        // Returns the manager's result for removing the device with this address.
        return provider.removeDeviceByAddress(address)
    }
}
