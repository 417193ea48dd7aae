package remote

import app.logging.TogLogger
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import remoteconfig.RemoteConfigSource

/**
 * The app's handle on remote config: fetches and activates the latest values (e.g. showRateDialog)
 * when the account or the app session changes, so readers of [RemoteConfigSource] see them.
 */
class RemoteConfigManager(private val source: RemoteConfigSource) {

    /** Starts a fetch-and-activate; the outcome is only logged, and the old values stay on failure. */
    fun refresh() {
        source.remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            TogLogger.logDebug(TogPrivacy.N, "RemoteConfig :: refresh " + if (task.isSuccessful) "done" else "failed")
        }
    }
}
