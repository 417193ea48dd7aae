package app.bluetoothpermission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.fenbetia.chronosnba.presentation.feature.permission.bluetooth.BluetoothPermissionActivity
import app.ui.screens.ScreenComposables
class BluetoothPermissionContent(
    private val activity: BluetoothPermissionActivity,
    private val kind: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    /** The activity sets this object as its composable content (ComposableLambdas), which calls it so. */
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        if (kind == 0) {
            activity.Content(composer, 0)
        } else {
            com.bumptech.glide.c.U(activity.window, false)
            ScreenComposables.Screen(false, null, null, 0L, null, activity, { c, _ -> activity.Content(c, 0) }, composer, 1835008, 31)
        }
    }

    @Composable
    fun Content() {
        // Kind 0 draws the activity content directly; other kinds wrap it in the app's screen
        // frame.
        when (kind) {
            0 -> {
                activity.Content(currentComposer, 0)
            }

            else -> {
                com.bumptech.glide.c.U(activity.window, false)
                ScreenComposables.Screen(
                    false, null, null, 0L, null, activity,
                    { composer, _ ->
                        activity.Content(composer, 0)
                    },
                    currentComposer, 1835008, 31,
                )
            }
        }
    }
}
