// Names for ktor's HTTP client (io.ktor.client) as the merged lambdas call it.
package client

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.util.AttributeKey
import kotlin.coroutines.CoroutineContext
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

typealias Client = HttpClient

typealias ClientConfig = HttpClientConfig<*>

/** The client's coroutine context (its job, dispatcher and name). */
val HttpClient.context: CoroutineContext
    get() = coroutineContext

/** The configuration the client was built with (internal in ktor, so read through its accessor). */
val HttpClient.config: HttpClientConfig<*>
    get() = HttpClient::class.java.getMethod("getConfig\$ktor_client_core").invoke(this) as HttpClientConfig<*>

/** The configuration block given to install() for each plugin, by the plugin's key (private in ktor). */
@Suppress("UNCHECKED_CAST")
val HttpClientConfig<*>.pluginConfigurations: Map<AttributeKey<*>, (Any?) -> Unit>
    get() {
        val field = HttpClientConfig::class.java.getDeclaredField("pluginConfigurations")
        field.isAccessible = true
        return field.get(this) as Map<AttributeKey<*>, (Any?) -> Unit>
    }

object ClientLambdas {
    /** The builder block that adds nothing to a serial descriptor. */
    val EMPTY_BUILDER: ClassSerialDescriptorBuilder.() -> Unit = {}
}
