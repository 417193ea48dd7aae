package app.connection

import android.bluetooth.le.ScanFilter
import android.companion.AssociationRequest
import android.companion.BluetoothLeDeviceFilter
import android.os.ParcelUuid
import app.ble.gatt.GattUuids

/**
 * The companion-device request that looks for the watch over Bluetooth LE: only devices that
 * advertise the watch's custom service uuid match. The system shows the devices it finds and the
 * user picks the watch; with [singleDevice] the system asks to confirm the first match instead of
 * listing them all.
 */
fun buildAssociationRequest(singleDevice: Boolean): AssociationRequest =
    AssociationRequest.Builder()
        .addDeviceFilter(
            BluetoothLeDeviceFilter.Builder()
                .setScanFilter(ScanFilter.Builder().setServiceUuid(ParcelUuid(GattUuids.customServiceUuid)).build())
                .build()
        )
        .setSingleDevice(singleDevice)
        .build()
