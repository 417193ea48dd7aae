/*
 * Rewrites each response's Cache-Control header so the HTTP cache may keep it for a very long
 * time, whatever the server sent. The request itself goes through untouched.
 */
package network;

import okhttp3.Interceptor;
import okhttp3.CacheControl;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import dl.b_2;

import java.util.concurrent.TimeUnit;
import java.io.IOException;


public final class LongCacheInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        RealInterceptorChain interceptorChain = (RealInterceptorChain) chain;
        Response proceed = interceptorChain.proceed(interceptorChain.request());
        CacheControl.Builder builder = new CacheControl.Builder();
        TimeUnit timeUnit = TimeUnit.DAYS;
        b_2.m(timeUnit, "timeUnit");
        // Responses are kept in the cache for 15 years.
        long seconds = timeUnit.toSeconds(15 * 365);
        // 15 * 365 is 5475 days, or 473,040,000 seconds, below 2,147,483,647, so the clamp is not
        // reached and max-age=473040000 is sent.
        builder.maxAge(seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds, TimeUnit.SECONDS);
        CacheControl cacheControl = builder.build();
        Response.Builder responseBuilder = new Response.Builder(proceed);
        String value = cacheControl.toString();
        // header replaces any Cache-Control the server sent rather than adding a second one.
        responseBuilder.header("Cache-Control", value);
        return responseBuilder.build();
    }
}
