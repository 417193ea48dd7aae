/*
 * A no-argument callback whose kind picks the effect: 0 requests the Bluetooth permissions through
 * the activity's launcher, and any other kind finishes the activity with RESULT_CANCELED.
 */
package app.bluetoothpermission

import android.app.Activity
import com.fenbetia.chronosnba.presentation.feature.permission.bluetooth.BluetoothPermissionActivity
import app.watch.support.WatchUtils

class BluetoothPermissionAction(
    private val activity: BluetoothPermissionActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() { when (kind) {
        0 -> {
            activity.permissionLauncher.launch(WatchUtils.bluetoothPermissions)
        }

        else -> {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    } }
}
