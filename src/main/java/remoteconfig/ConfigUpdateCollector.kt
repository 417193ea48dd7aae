/*
 * Handles live Remote Config update events for one key and forwards a freshly computed value
 * downstream. Updates that do not list the key are dropped. Otherwise the fetched config is
 * activated, and the coroutine suspends until FetchCompleteListener resumes it. The resumed value,
 * built with `onUpdate`, is then emitted to `delegate`.
 */
package remoteconfig

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import kotlinx.coroutines.flow.FlowCollector
import app.logging.TogLogger
import kotlin.coroutines.suspendCoroutine

internal class ConfigUpdateCollector<T>(
    val delegate: FlowCollector<T>,
    private val key: String,
    private val handler: RemoteConfigSource,
    private val onUpdate: (FirebaseRemoteConfig, String) -> T
) : FlowCollector<ConfigUpdate> {
    override suspend fun emit(update: ConfigUpdate) {
        TogLogger.logDebug(TogPrivacy.N, "Firebase :: new remote config")
        // Unrelated keys produce no emission at all.
        if (!update.updatedKeys.contains(key)) return

        // The continuation is handed to FetchCompleteListener together with `onUpdate` and `key`,
        // so the emitted value is whatever resumes it.
        val result = suspendCoroutine<T> { cont ->
            handler.remoteConfig.activate()
                .addOnCompleteListener(
                    FetchCompleteListener(
                        cont,
                        onUpdate,
                        handler,
                        key
                    )
                )
        }
        delegate.emit(result)
    }
}
