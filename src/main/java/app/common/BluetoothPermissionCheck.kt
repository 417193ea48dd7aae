package app.common

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.watch.support.WatchUtils
import com.fenbetia.chronosnba.presentation.feature.permission.bluetooth.BluetoothPermissionActivity

/**
 * The Bluetooth permission gate: with every Bluetooth permission granted [onGranted] runs at once;
 * otherwise the permission screen opens through [launcher] (it closes itself once they are granted).
 */
fun checkBluetoothPermission(activity: Activity, launcher: ActivityResultLauncher<Intent>, onGranted: () -> Unit) {
    if (WatchUtils.hasAllPermissions(activity, WatchUtils.bluetoothPermissions)) {
        onGranted()
    } else {
        launcher.launch(Intent(activity, BluetoothPermissionActivity::class.java))
    }
}
