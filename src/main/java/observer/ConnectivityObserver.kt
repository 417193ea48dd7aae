/*
 * Keeps one StateFlow of whether a default network exists: the constructor seeds it from the
 * current active network and registers this object as the callback, and both callbacks then set it
 * through update.
 */
package observer

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import app.device3.DeviceSettings
import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Follows the phone's default network: [isOnline] is true while one is available. With developer
 * mode on, each change is also written to the app's log.
 */
class ConnectivityObserver(
    context: Context,
    private val deviceSettings: DeviceSettings,
) : ConnectivityManager.NetworkCallback() {
    /**
     * Starts false, so if the system returns no ConnectivityManager, isOnline stays false and
     * never changes.
     */
    private val online = MutableStateFlow(false)
    val isOnline: StateFlow<Boolean> = online.asStateFlow()

    init {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        if (manager != null) {
            online.value = manager.activeNetwork != null
            // A failed registration is swallowed, which leaves isOnline at its seeded value with
            // no later updates.
            runCatching { manager.registerDefaultNetworkCallback(this) }
        }
    }

    override fun onAvailable(network: Network) = update(true)

    override fun onLost(network: Network) = update(false)

    private fun update(available: Boolean) {
        online.value = available
        if (deviceSettings.isDeveloperModeEnabled) {
            TogLogger.logDebug(TogPrivacy.N, "ConnectivityObserver :: network " + if (available) "available" else "lost")
        }
    }
}
