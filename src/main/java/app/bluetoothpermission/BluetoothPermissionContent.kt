package app.bluetoothpermission

import androidx.compose.runtime.Composable
import com.fenbetia.chronosnba.presentation.feature.permission.bluetooth.BluetoothPermissionActivity
import app.ui.screens.ScreenComposables
class BluetoothPermissionContent(
    private val activity: BluetoothPermissionActivity,
    private val kind: Int,
) {
    @Composable
    fun Content() {
        // Kind 0 draws the activity content directly; other kinds wrap it in the screen using the
        // activity's RTL setting.
        when (kind) {
            0 -> {
                activity.Content()
            }

            else -> {
                com.bumptech.glide.c.U(activity.window, false)
                ScreenComposables.Screen(
                    isRtl = activity.isRtl(),
                    content = {
                        BluetoothPermissionContent(activity, 0).Content()
                    },
                )
            }
        }
    }
}
