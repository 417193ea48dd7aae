/*
 * Makes requests fall back to the HTTP cache when the device is offline, and logs where each
 * response came from. When NetworkAvailabilityObserver reports no connection, the request's
 * Cache-Control header is replaced by the FORCE_CACHE directive. Otherwise the request goes
 * through unchanged. After proceeding, the response's cache and network parts decide which source
 * is logged.
 */
package network;

import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;

import dl.b_2;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;
import java.io.IOException;

public final class ForceCacheInterceptor implements Interceptor {

    public final NetworkAvailabilityObserver networkAvailability;

    public ForceCacheInterceptor(NetworkAvailabilityObserver networkAvailability) {
        b_2.m(networkAvailability, "networkAvailability");
        this.networkAvailability = networkAvailability;
    }

    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        Request request = interceptorChain.request();
        Request.Builder builder = new Request.Builder(request);
        if (!this.networkAvailability.isConnected()) {
            CacheControl cacheControl = CacheControl.FORCE_CACHE;
            b_2.m(cacheControl, "cacheControl");
            String value = cacheControl.toString();
            // An empty directive string removes the header instead of sending an empty one;
            // FORCE_CACHE renders as a non-empty directive, so the header is set.
            if (value.length() == 0) {
                builder.removeHeader("Cache-Control");
            } else {
                builder.header("Cache-Control", value);
            }
        }
        Response response = interceptorChain.proceed(builder.build());
        Response cacheResponse = response.cacheResponse();
        Request responseRequest = response.request();
        // Cache is checked first, so a conditional hit that has both a cache and a network part is
        // logged as CACHE.
        if (cacheResponse != null) {
            TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "ForceCacheInterceptor, response from CACHE for: " + responseRequest.url(), null, 28);
        } else if (response.networkResponse() != null) {
            TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "ForceCacheInterceptor, response from NETWORK for: " + responseRequest.url(), null, 28);
        } else {
            // Neither part being set is logged as an error, yet the response is still returned;
            // OkHttp answers FORCE_CACHE with no stored entry by a synthetic 504 of this kind.
            TogLogger.logError(TogPrivacy.N, "ForceCacheInterceptor, response from NOT from cache/network for: " + responseRequest.url(), null, 60);
        }
        return response;
    }
}
