// Stand-in for the watch's GATT table: the services and characteristics the app's BLE client uses
// (app/ble/gatt/GattUuids.java through app/ble/base/ServiceUuids.java and ble/BleUuids.java):
// security, watch configuration, connection, DFU, blob and general log transfer (xx00 service,
// xx01 value to notify, xx02 control to write), the Nordic UART service (RX written, TX notified)
// the standard Device Information service (serial number, software revision, model number) and the
// standard Battery Service (battery level in percent, which the app's WatchDevice reads).
// Every notified characteristic carries the client configuration descriptor the app writes to
// enable its notifications.
package standins.watch;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import app.ble.base.ServiceUuids;
import app.ble.gatt.GattUuids;
import ble.BleUuids;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class WatchProfile {

    static final UUID CLIENT_CONFIGURATION = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static final UUID DEVICE_INFORMATION = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    /** The standard Battery Service and its Battery Level characteristic (the app names the latter in WatchDevice). */
    static final UUID BATTERY_SERVICE = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");
    static final UUID BATTERY_LEVEL = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    private static final int NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ;
    private static final int WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE
            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
    private static final int PERMISSIONS = BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE;

    private WatchProfile() {
    }

    /** A fresh copy of the table: one per connection, as a real stack discovers it anew. */
    static List<BluetoothGattService> services(String serialNumber, String softwareRevision, String modelNumber, int batteryLevel) {
        List<BluetoothGattService> services = new ArrayList<>();
        services.add(valueAndControl(BleUuids.SECURITY_SERVICE, BleUuids.SECURITY_VAL, BleUuids.SECURITY_CTRL));
        services.add(valueAndControl(ServiceUuids.CONFIG_SERVICE, ServiceUuids.CONFIG_VAL, ServiceUuids.CONFIG_CONTROL));
        services.add(valueAndControl(ServiceUuids.CONNECTION_SERVICE, ServiceUuids.CONNECTION_VAL, ServiceUuids.CONNECTION_CONTROL));
        services.add(valueAndControl(ServiceUuids.DFU_SERVICE, ServiceUuids.DFU_VAL, ServiceUuids.DFU_CONTROL));
        services.add(valueAndControl(ServiceUuids.BLOB_SERVICE, ServiceUuids.BLOB_VAL, ServiceUuids.BLOB_CONTROL));
        services.add(valueAndControl(BleUuids.LOG_TRANSFER_SERVICE, BleUuids.LOG_TRANSFER_VAL, BleUuids.LOG_TRANSFER_CTRL));
        services.add(valueAndControl(BleUuids.UART_SERVICE, BleUuids.UART_VAL, BleUuids.UART_CTRL));

        BluetoothGattService information = new BluetoothGattService(DEVICE_INFORMATION, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        information.addCharacteristic(readable(GattUuids.serialNumberUuid, serialNumber));
        information.addCharacteristic(readable(GattUuids.softwareRevisionUuid, softwareRevision));
        information.addCharacteristic(readable(GattUuids.modelNumberUuid, modelNumber));
        services.add(information);

        BluetoothGattService battery = new BluetoothGattService(BATTERY_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic level = new BluetoothGattCharacteristic(BATTERY_LEVEL,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        level.setValue(new byte[]{(byte) Math.max(0, Math.min(100, batteryLevel))});
        battery.addCharacteristic(level);
        services.add(battery);
        return services;
    }

    private static BluetoothGattService valueAndControl(UUID service, UUID value, UUID control) {
        BluetoothGattService gattService = new BluetoothGattService(service, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic valueCharacteristic = new BluetoothGattCharacteristic(value, NOTIFY, PERMISSIONS);
        valueCharacteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIGURATION, PERMISSIONS));
        gattService.addCharacteristic(valueCharacteristic);
        gattService.addCharacteristic(new BluetoothGattCharacteristic(control, WRITE, PERMISSIONS));
        return gattService;
    }

    private static BluetoothGattCharacteristic readable(UUID uuid, String value) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.setValue(value.getBytes(StandardCharsets.UTF_8));
        return characteristic;
    }

    static boolean notifies(BluetoothGattCharacteristic characteristic) {
        return (characteristic.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0;
    }
}
