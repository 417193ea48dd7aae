package app.auth

import androidx.compose.ui.node.x0_2
import ip.n0_2
import ip.o0_2
import mo.j_2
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
        // The emitted value must be the host string; any other type throws ClassCastException.
        val host = value as String
        TogLogger.requireMessage("WebApi ${cast.simpleName} build with host $host")
        (builder.apiBuilder.apply {
            sendContentType = true
            // Inside apply these names resolve to apiBuilder's properties, not to this class's
            // session.
            session = null
            authHeader = host
            contentType = grouping
            acceptType = reference
            val gsonBuilder = gsonBuilder
            // Every adapter must be registered before create(), since a Gson already built ignores
            // later registrations.
            service.forEach { customTypeAdapter -> gsonBuilder.registerTypeAdapter(customTypeAdapter.type, customTypeAdapter.adapter) }
            session = nq.a_2.c(gsonBuilder.create())
            sessionValid = authenticationScheme
        }).also { client ->
            client.connectivity.let { connectivity ->
                if (client.authHeader == "" && client.acceptType == "" && client.session == null) throw Exception("API Builder not correctly initialized")
                n0_2(x0_2.q(connectivity.authenticator)).also { builder ->
                    builder.apply {
                        // Network-level interceptors
                        d.add(ResponseCodeInterceptor(client, 6))
                        d.add(ResponseCodeInterceptor(client, 7))
                        // The call order stays as written: codes 0 to 4, the connectivity header
                        // interceptor, code 5, each caller function wrapped in BridgeInterceptor,
                        // then logging.
                        a(ResponseCodeInterceptor(client, 0))
                        a(ResponseCodeInterceptor(client, 1))
                        a(ResponseCodeInterceptor(client, 2))
                        a(ResponseCodeInterceptor(client, 3))
                        a(ResponseCodeInterceptor(client, 4))
                        a(connectivity.headerInterceptor)
                        a(ResponseCodeInterceptor(client, 5))
                        interceptors.forEach { builder.a(BridgeInterceptor(0, it)) }
                        // Nothing is added when the provider has no interceptor for messageFormat.
                        client.loggingInterceptorProvider.interceptorFor(messageFormat)?.let { builder.a(it) }
                        // A service of type cast is built for this host and emitted to session
                        // once per emitted host.
                        client.retrofitFactory.createRetrofit(client.authHeader, o0_2(builder), client.session).d(cast).also { apiService -> session.emit(apiService) }
                    }
                }
            }
        }
    }
}
