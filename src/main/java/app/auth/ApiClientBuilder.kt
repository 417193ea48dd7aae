/*
 * Acts as a FlowCollector that turns each emitted host string into a Retrofit service of the type
 * given by cast, then emits that service to the session collector. For each host it reconfigures
 * the shared apiBuilder: base URL, content and accept types, a Gson converter with the custom type
 * adapters, and the session flag. It then builds an OkHttp client with a fixed interceptor chain
 * and passes both to ApiClientFactory.createRetrofit.
 */
package app.auth

import androidx.compose.ui.node.x0_2
import retrofit2.converter.gson.GsonConverterFactory
import kotlinx.coroutines.flow.FlowCollector as j_2
import app.network.BridgeInterceptor
import app.network.ResponseCodeInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import app.logging.TogLogger
import app.gson.CustomTypeAdapter

class ApiClientBuilder(
    private val session: j_2<Any?>,
    private val cast: Class<*>,
    private val builder: ApiServiceFactory,
    private val grouping: String,
    private val reference: String,
    private val service: Array<CustomTypeAdapter>,
    private val authenticationScheme: Boolean,
    private val interceptors: List<Function1<*, *>>,
    private val messageFormat: HttpLoggingInterceptor.Level
) : j_2<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a String fails this cast, and nothing is configured.
        val host = value as String
        TogLogger.requireMessage("WebApi ${cast.simpleName} build with host $host")
        (builder.apiBuilder.apply {
            sendContentType = true
            converterFactory = null
            baseUrl = host
            contentType = grouping
            acceptType = reference
            // The adapters are registered on the builder's own Gson builder before create(), so
            // the converter made on the next line knows every adapter in service.
            val gsonBuilder = gsonBuilder
            service.forEach { customTypeAdapter -> gsonBuilder.registerTypeAdapter(customTypeAdapter.type, customTypeAdapter.adapter) }
            converterFactory = GsonConverterFactory.create(gsonBuilder.create())
            sessionValid = authenticationScheme
        }).also { client ->
            client.authenticatorComponents.let { connectivity ->
                if (client.baseUrl == "" && client.acceptType == "" && client.converterFactory == null) throw Exception("API Builder not correctly initialized")
                // OkHttp runs application interceptors in the order they are added. Here that is
                // the ResponseCodeInterceptor instances 0 to 4, then the header interceptor,
                // instance 5, the bridged functions and logging. The two network interceptors run
                // afterwards, next to the actual request.
                x0_2.q(connectivity.authenticator).newBuilder().also { builder ->
                    builder.apply {
                        // Network-level interceptors
                        addNetworkInterceptor(ResponseCodeInterceptor(client, 6))
                        addNetworkInterceptor(ResponseCodeInterceptor(client, 7))
                        addInterceptor(ResponseCodeInterceptor(client, 0))
                        addInterceptor(ResponseCodeInterceptor(client, 1))
                        addInterceptor(ResponseCodeInterceptor(client, 2))
                        addInterceptor(ResponseCodeInterceptor(client, 3))
                        addInterceptor(ResponseCodeInterceptor(client, 4))
                        addInterceptor(connectivity.headerInterceptor)
                        addInterceptor(ResponseCodeInterceptor(client, 5))
                        interceptors.forEach { builder.addInterceptor(BridgeInterceptor(0, it)) }
                        // A logging interceptor is added only when the provider returns one for
                        // messageFormat.
                        client.loggingInterceptorProvider.getInterceptor(messageFormat)?.let { builder.addInterceptor(it) }
                        // session.emit suspends, so this emit does not finish until the downstream
                        // collector's emit does.
                        app.network.ApiClientFactory.createRetrofit(client.baseUrl, builder.build(), client.converterFactory).create(cast).also { apiService -> session.emit(apiService) }
                    }
                }
            }
        }
    }
}
