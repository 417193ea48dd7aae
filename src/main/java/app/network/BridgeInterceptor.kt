package app.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An OkHttp interceptor that hands the chain to a caller's function ([kind] 0: the function takes
 * the chain and returns the response).
 */
class BridgeInterceptor(private val kind: Int, private val function: Function1<*, *>) : Interceptor {

    @Suppress("UNCHECKED_CAST")
    override fun intercept(chain: Interceptor.Chain): Response =
        (function as (Interceptor.Chain) -> Response).invoke(chain)
}
