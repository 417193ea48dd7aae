package network;

import com.fenbetia.chronosnba.services.network.NetworkAvailabilityObserver;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.logging.TogLogger;

import dl.b_2;

import ip.j_2;
import ip.h0_2;
import ip.i0_2;
import ip.q0_2;
import ip.r0_2;
import ip.x0_2;

public final class ForceCacheInterceptor implements i0_2 {

    public final NetworkAvailabilityObserver networkAvailability;

    public ForceCacheInterceptor(NetworkAvailabilityObserver networkAvailability) {
        b_2.m(networkAvailability, "networkAvailability");
        this.networkAvailability = networkAvailability;
    }

    @Override // ip.i0_2
    public final x0_2 intercept(h0_2 chain) {
        np.e interceptorChain = (np.e) chain;
        r0_2 request = interceptorChain.e;
        q0_2 builder = new q0_2(request);
        // Cache-Control is overridden only while offline. Online requests pass through unchanged.
        if (!this.networkAvailability.isConnected()) {
            j_2 cacheControl = j_2.n;
            b_2.m(cacheControl, "cacheControl");
            String value = cacheControl.toString();
            // An empty directive string removes the header rather than sending an empty value.
            if (value.length() == 0) {
                builder.c.g("Cache-Control");
            } else {
                builder.c("Cache-Control", value);
            }
        }
        x0_2 response = interceptorChain.b(builder.b());
        x0_2 cacheResponse = response.i;
        r0_2 responseRequest = response.a;
        // The cache part is checked first, so a response with both a cache and a network part is
        // logged as from cache. With neither, an error is logged but the response is still
        // returned.
        if (cacheResponse != null) {
            TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "ForceCacheInterceptor, response from CACHE for: " + responseRequest.a, null, 28);
        } else if (response.h != null) {
            TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "ForceCacheInterceptor, response from NETWORK for: " + responseRequest.a, null, 28);
        } else {
            TogLogger.logError(TogPrivacy.N, "ForceCacheInterceptor, response from NOT from cache/network for: " + responseRequest.a, null, 60);
        }
        return response;
    }
}
