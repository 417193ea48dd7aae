package app.permissions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * Whether the app may connect to Bluetooth devices. Below API 31 BLUETOOTH_CONNECT is not a
 * runtime permission, so it counts as granted there.
 */
fun hasBluetoothConnectPermission(context: Context): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
        context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED
