package app.bluetooth

import android.bluetooth.BluetoothManager
import android.content.Context

/** Whether the phone's Bluetooth adapter is on (false on a phone without Bluetooth). */
fun isBluetoothEnabled(context: Context): Boolean {
    val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
    return manager?.adapter?.isEnabled == true
}
