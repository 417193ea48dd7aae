// The launcher rememberActivityLauncher returns (activity-compose's ManagedActivityResultLauncher under its R8
// name): it launches through the holder's current registration, so it stays valid across re-registrations.
package i

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class l_2(private val holder: a_2) : ActivityResultLauncher<Any?>() {
    override fun launch(input: Any?, options: ActivityOptionsCompat?) {
        holder.launch(input, options)
    }

    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }

    override val contract: ActivityResultContract<Any?, *>
        get() = checkNotNull(holder.launcher) { "Launcher has not been initialized" }.contract
}
