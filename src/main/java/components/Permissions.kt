// The runtime permissions the dashboard needs before it can reach the watch and notify.
package components

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat

/** The runtime permissions of this Android version: Bluetooth scan/connect (location before 12), notifications from 13. */
fun requiredPermissions(): Array<String> = buildList {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        add(Manifest.permission.BLUETOOTH_SCAN)
        add(Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        add(Manifest.permission.ACCESS_FINE_LOCATION)
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) add(Manifest.permission.POST_NOTIFICATIONS)
}.toTypedArray()

/**
 * Asks through [launcher] for the permissions [activity] has not been granted yet; when all are
 * granted already, calls [onGranted] at once (the launcher's callback handles the answer otherwise).
 */
fun requestPermissionsIfNeeded(
    activity: Activity,
    launcher: ActivityResultLauncher<Array<String>>,
    onGranted: () -> Any?,
) {
    val missing = requiredPermissions().filter {
        ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) onGranted() else launcher.launch(missing.toTypedArray())
}
