/*
 * Tracks watches in an insertion-ordered map from BluetoothDevice to its BleManagerApi, and holds
 * one server object that every BleDeviceManager instance shares. Construction takes or builds that
 * server, registers a receiver for adapter state changes and opens the server only if Bluetooth is
 * already on. Removal first tries to break the bond, then cancels the device's pending connection
 * and asks its manager to remove the bond. A device not in the map is reported as a failure.
 */
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import app.ble.BleManagerApi
import app.ble.WatchGattServerManager as FenbetiaBleManager
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.alarm.ui.WidgetComposables
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import app.receiver.MultiplexReceiver
import app.integration.AppServices
import app.logging.TogLogger

class BleDeviceManager(
    context: Context,
    conf: BleLibConfig,
    ioDispatcher: CoroutineDispatcher,
    errorHandler: AppServices
) {
    val context: Context = context
    val config: BleLibConfig = conf
    val ioDispatcher: CoroutineDispatcher = ioDispatcher
    val errorHandler: AppServices = errorHandler
    /**
     * The first manager to build the shared server hands it this map, so later instances share a
     * server that holds the first instance's map, not their own.
     */
    val devices: LinkedHashMap<BluetoothDevice, BleManagerApi> = linkedMapOf()
    val uniqueBleServer: FenbetiaBleManager

    init {
        // Lazily created shared server, guarded by double-checked locking on the holder
        val holder = FenbetiaBleManager
        uniqueBleServer = holder.instance ?: synchronized(holder) {
            // creator must be set before the first construction, or the !! throws. It is cleared
            // after one use, so the factory runs at most once, and later instances never pass
            // their own conf or context to it.
            holder.instance ?: holder.creator!!(context, conf, devices).also {
                holder.instance = it
                holder.creator = null
            }
        }
        MutableStateFlow(WidgetComposables.isBluetoothEnabled(context))
        val bluetoothStateReceiver = MultiplexReceiver(this, 3)
        TogLogger.logDebug(TogPrivacy.N, "BleLibWrapperImpl initialization")
        context.registerReceiver(
            bluetoothStateReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )

        val adapter: BluetoothAdapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager)
            .adapter
        // Checked only here: if Bluetooth is off at construction, the server is left unopened.
        if (adapter.isEnabled) {
            TogLogger.logDebug(TogPrivacy.N, "init: uniqueBleServer.open()")
            uniqueBleServer.open()
        } else {
            TogLogger.logDebug(TogPrivacy.N, "init: ble is cut, we don't open uniqueBleServer yet")
        }
    }

    @JvmName("removeDevice")
    suspend fun removeDevice(device: BluetoothDevice): Result<Unit> {
        try {
            TogLogger.logDebug(TogPrivacy.N, "Do removeBond")
            // removeBond is looked up and invoked by reflection. Any failure, including a missing
            // method, is only logged, and removal goes on.
            val method = device.javaClass.getMethod("removeBond")
            method.invoke(device)
        } catch (e: Exception) {
            TogLogger.logError(TogPrivacy.N, "Removing bond failed. " + e.message, e)
        }

        // Cancel runs while the entry is still in the map, because the next line removes it. An
        // unknown device skips both steps and yields the failure.
        devices[device]?.cancelConnectToDevice()
        return devices.remove(device)?.removeDeviceBond()
            ?: Result.failure(NullPointerException("removeDevice: Device is null"))
    }

    @JvmName("removeDeviceByAddress")
    suspend fun removeDeviceByAddress(address: String): Result<Unit> {
        val device = devices.keys.find { it.address == address }

        return device?.let {
            removeDevice(it)
        } ?: Result.failure(NullPointerException("removeDevice: Device is null"))
    }
}
