package app.connection

import android.companion.AssociationRequest
import android.companion.BluetoothLeDeviceFilter

/**
 * The companion-device request that looks for the watch over Bluetooth LE. The system shows the
 * devices it finds and the user picks the watch; with [singleDevice] the system asks to confirm the
 * first match instead of listing them all.
 */
fun buildAssociationRequest(singleDevice: Boolean): AssociationRequest =
    AssociationRequest.Builder()
        .addDeviceFilter(BluetoothLeDeviceFilter.Builder().build())
        .setSingleDevice(singleDevice)
        .build()
