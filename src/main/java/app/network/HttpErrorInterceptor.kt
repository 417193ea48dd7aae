package app.network

import androidx.compose.ui.node.v0_2
import app.error.WrappedException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the HTTP error listener about each request: null when an answer came back (whatever its
 * code), a WrappedException when the request failed on the network. The failure is thrown on.
 */
class HttpErrorInterceptor(private val listener: v0_2) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        try {
            chain.proceed(chain.request()).also { listener.onError(null) }
        } catch (e: IOException) {
            listener.onError(WrappedException(e.message ?: "Request failed", e))
            throw e
        }
}
