// The holder of the launcher the registry returns for rememberActivityLauncher (activity-compose's
// ActivityResultLauncherHolder, which the library keeps internal): it launches and unregisters
// through the current registration.
package i

import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat

class ActivityResultLauncherHolder {
    var launcher: ActivityResultLauncher<Any?>? = null

    fun launch(input: Any?, options: ActivityOptionsCompat?) {
        val current = launcher ?: throw IllegalStateException("Launcher has not been initialized")
        current.launch(input, options)
    }

    fun unregister() {
        val current = launcher ?: throw IllegalStateException("Launcher has not been initialized")
        current.unregister()
    }
}
