package app.ble

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.content.Context

import java.util.ArrayList
import java.util.UUID

import app.ble.base.ServiceUuids
import app.bluetooth.BleLibConfig
import ble.BleUuids
import no.nordicsemi.android.ble.BleServerManager
import retry.RetryLimit
import app.device3.DeviceSettings
import app.alarm.ui.WidgetComposables

/**
 * The app's own GATT server, shared by every watch connection (each WatchBleManager uses it): it
 * hosts the phone's date-time, phone-configuration and notification services, which the watch
 * reads, is notified on and writes to (find my phone). The code also names it FenbetiaBleManager
 * and WatchServerManager; [instance] holds the one server and [creator] builds it.
 */
class WatchGattServerManager(context: Context, @JvmField val config: BleLibConfig, @JvmField val attributes: Map<*, *>) :
    BleServerManager(context) {

    @JvmField
    val pendingDescriptors: ArrayList<BluetoothGattDescriptor> = ArrayList()

    @JvmField
    val queue: OperationQueue

    @JvmField
    val tracker: DeviceSettings = DeviceSettings(context)

    /** Stored by the constructor, after the list and config are set. */
    @JvmField
    val callbacks: GattCallbackHolder

    /** The services this server hosts, as [initializeServer] built them. */
    var services: List<BluetoothGattService> = emptyList()
        private set

    init {
        // The queue receives pendingDescriptors itself, so items it holds are visible through both
        // references.
        this.queue = OperationQueue(context, this.pendingDescriptors)
        // Attached only after the list and config are set.
        this.queue.attach(this)
        this.callbacks = GattCallbackHolder(this)
    }

    override fun initializeServer(): List<BluetoothGattService> {
        val readNotifyWrite = BluetoothGattCharacteristic.PROPERTY_READ or
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_NOTIFY
        val readWrite = BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE
        val write = BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
        services = listOf(
            service(ServiceUuids.DATE_TIME_SERVICE, notifyCharacteristic(ServiceUuids.DATE_TIME_VAL)),
            // The watch writes its phone-configuration requests (find my phone) to VAL or CTRL.
            service(
                BleUuids.PHONE_CONFIGURATION_SERVICE,
                characteristic(BleUuids.PHONE_CONFIGURATION_VAL, readNotifyWrite, readWrite, sharedCccd()),
                characteristic(BleUuids.PHONE_CONFIGURATION_CTRL, write, BluetoothGattCharacteristic.PERMISSION_WRITE),
            ),
            service(
                BleUuids.NOTIFICATION_SERVICE,
                notifyCharacteristic(BleUuids.NOTIFICATION_VAL),
                characteristic(BleUuids.NOTIFICATION_CTRL, write, BluetoothGattCharacteristic.PERMISSION_WRITE),
            ),
        )
        return services
    }

    // Builds a notifying characteristic with a client configuration descriptor.
    private fun notifyCharacteristic(uuid: UUID): BluetoothGattCharacteristic {
        // Read (2), write (8) plus notify (16), readable and writable: the app writes the phone's
        // values on it (date and time, notifications: BleMessenger.handleServerRequest), which is
        // how they reach the watch. The descriptor is readable and writable. Its two zero bytes:
        // notifications and indications start disabled. The descriptor is shared by every
        // connected watch.
        val descriptor = sharedCccd()
        pendingDescriptors.add(descriptor)
        return characteristic(
            uuid,
            BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE or
                BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE,
            descriptor,
        )
    }

    override fun log(priority: Int, message: String) {
        // Messages are dropped unless the tracker is enabled.
        if (this.tracker.isLoggingEnabled()) {
            WidgetComposables.logMessage(priority, message)
        }
    }

    companion object {
        // Shared by every instance.
        @JvmField
        val maxAttempts = RetryLimit(3)

        /** The one server, once built. */
        @Volatile
        @JvmStatic
        var instance: WatchGattServerManager? = null

        /**
         * Builds the server the first time it is asked for; cleared after that use, so later
         * callers reuse [instance].
         */
        @JvmStatic
        var creator: ((Context, BleLibConfig, Map<*, *>) -> WatchGattServerManager)? = ::WatchGattServerManager

        // Builds a notifying characteristic with a client configuration descriptor.
        @JvmStatic
        fun createNotifyCharacteristic(manager: WatchGattServerManager, uuid: UUID): BluetoothGattCharacteristic =
            manager.notifyCharacteristic(uuid)
    }
}
