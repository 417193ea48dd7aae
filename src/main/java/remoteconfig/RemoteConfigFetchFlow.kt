/*
 * Acts as a producer block that sends a key's Remote Config value into a channel. It first runs
 * fetchAndActivate and sends the mapped result. Only after that does it listen to `configUpdates`,
 * where ConfigUpdateCollector turns each update for the key into a new value. Each new value is
 * sent through the same producer.
 */
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.configUpdates
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.suspendCoroutine

internal class RemoteConfigFetchFlow<T>(
    private val key: String,
    private val handler: RemoteConfigSource,
    private val onUpdate: (FirebaseRemoteConfig, String) -> T
) : suspend (ProducerScope<T>) -> Unit {
    override suspend operator fun invoke(send: ProducerScope<T>) {
        val result = suspendCoroutine<T> { cont ->
            handler.remoteConfig.fetchAndActivate()
                .addOnCompleteListener(
                    FetchCompleteListener(
                        cont,
                        onUpdate,
                        handler,
                        key
                    )
                )
        }
        send.send(result)
        val configUpdates = handler.remoteConfig.configUpdates
        // The inner flow lets ConfigUpdateCollector emit into this flow's collector, which passes
        // values to `send`. This suspends for as long as `configUpdates` keeps running.
        flow {
            configUpdates.collect(ConfigUpdateCollector(this, key, handler, onUpdate))
        }.collect { value -> send.send(value) }
    }
}
