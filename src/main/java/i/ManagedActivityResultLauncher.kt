// The launcher rememberActivityLauncher returns (as activity-compose's
// ManagedActivityResultLauncher): it launches through the holder's current registration, so it stays valid across re-registrations.
package i

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class ManagedActivityResultLauncher(private val holder: ActivityResultLauncherHolder) : ActivityResultLauncher<Any?>() {
    override fun launch(input: Any?, options: ActivityOptionsCompat?) {
        holder.launch(input, options)
    }

    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }

    override val contract: ActivityResultContract<Any?, *>
        get() = checkNotNull(holder.launcher) { "Launcher has not been initialized" }.contract
}
