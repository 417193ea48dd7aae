package network;

import ip.d0_2;
import ip.h0_2;
import ip.i0_2;
import ip.i_2;
import ip.j_2;
import ip.w0_2;
import ip.x0_2;

import dl.b_2;

import java.util.concurrent.TimeUnit;

import kotlin.collections.l_2;

public final class LongCacheInterceptor implements i0_2 {
    @Override // ip.i0_2
    public final x0_2 intercept(h0_2 chain) {
        np.e interceptorChain = (np.e) chain;
        x0_2 proceed = interceptorChain.b(interceptorChain.e);
        i_2 builder = new i_2();
        TimeUnit timeUnit = TimeUnit.DAYS;
        b_2.m(timeUnit, "timeUnit");
        // Responses are kept in the cache for 15 years.
        long seconds = timeUnit.toSeconds(15 * 365);
        // 15 × 365 days is 473,040,000 seconds, below Integer.MAX_VALUE, so the clamp only matters
        // if the duration grows.
        builder.b = seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds;
        j_2 cacheControl = builder.a();
        w0_2 responseBuilder = new w0_2(proceed);
        String value = cacheControl.toString();
        d0_2 headers = responseBuilder.f;
        l_2.c("Cache-Control");
        l_2.d(value, "Cache-Control");
        // Removing first replaces the server's Cache-Control rather than adding a second value
        // next to it.
        headers.g("Cache-Control");
        headers.c("Cache-Control", value);
        return responseBuilder.a();
    }
}
