// Names for ktor client plugins (io.ktor.client.plugins) as the merged lambdas call them.
package plugins

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpCallValidator
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.logging.KtorSimpleLogger

typealias ClientPlugin = HttpClientPlugin<Any, Any>

typealias ResponseValidatorConfig = HttpCallValidator.Config

typealias TimeoutConfig = HttpTimeout.HttpTimeoutCapabilityConfiguration

/** Builds the plugin's instance data from the configuration block given to install(). */
fun ClientPlugin.prepare(configure: (Any?) -> Any?): Any = prepare { configure(this) }

/** The response validators of the configuration (internal in ktor, so read through its accessor). */
@Suppress("UNCHECKED_CAST")
val HttpCallValidator.Config.validators: MutableList<suspend (HttpResponse) -> Unit>
    get() = HttpCallValidator.Config::class.java.getMethod("getResponseValidators\$ktor_client_core")
        .invoke(this) as MutableList<suspend (HttpResponse) -> Unit>

object PluginKeys {
    /**
     * The client attribute holding every installed plugin's instance, by plugin key (ktor's
     * PLUGIN_INSTALLED_LIST, internal to ktor, so read through its accessor).
     */
    @Suppress("UNCHECKED_CAST")
    val PLUGIN_REGISTRY: AttributeKey<Attributes>
        get() = Class.forName("io.ktor.client.plugins.HttpClientPluginKt")
            .getMethod("getPLUGIN_INSTALLED_LIST").invoke(null) as AttributeKey<Attributes>
}

object TimeoutPlugin {
    val PLUGIN: HttpTimeout.Plugin
        get() = HttpTimeout
}

object TimeoutSupport {
    val LOGGER = KtorSimpleLogger("io.ktor.client.plugins.HttpTimeout")
}

/**
 * The default response check: a 3xx, 4xx or 5xx status throws the matching ktor exception, with
 * the response text.
 */
class DefaultResponseValidator : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        val status = response.status.value
        if (status < 300) return
        val text = response.bodyAsText()
        throw when (status) {
            in 300..399 -> RedirectResponseException(response, text)
            in 400..499 -> ClientRequestException(response, text)
            in 500..599 -> ServerResponseException(response, text)
            else -> ResponseException(response, text)
        }
    }
}
