package bluetooth

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.watch.support.WatchUtils
import com.fenbetia.chronosnba.presentation.feature.permission.bluetooth.BluetoothPermissionActivity

/**
 * The buttons of the Bluetooth permission rationale dialog: [kind] 0 (the positive button) asks
 * for the permissions again; any other kind opens the app's page in the system settings, where
 * they can be granted (the activity closes on its next resume once they are).
 */
class BluetoothPermissionDialogListener(
    private val activity: BluetoothPermissionActivity,
    private val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> activity.permissionLauncher.launch(WatchUtils.bluetoothPermissions)
            else -> activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
