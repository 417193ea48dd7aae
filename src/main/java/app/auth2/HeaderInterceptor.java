/*
 * OkHttp interceptor that rewrites headers on each outgoing request and passes it on down the
 * chain; variant picks the owner type and the header set. Headers go through
 * Request.Builder.header, which replaces any earlier value under the same name.
 */
package app.auth2;

import app.jobs.ApiConstants;

public final class HeaderInterceptor implements okhttp3.Interceptor {

    // 0 adds the form headers for BaseApi, any other value the JSON header for HostedApiClient
    public final int variant;

    /**
     * Cast to BaseApi when variant is 0 and to HostedApiClient otherwise; an owner of any other
     * type throws ClassCastException on the first request.
     */
    public final Object owner;

    public HeaderInterceptor(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws java.io.IOException {
        switch (this.variant) {
            case 0:
                BaseApi baseApi = (BaseApi) this.owner;
                dl.b_2.m(baseApi, "this$0");
                // The chain must be OkHttp's RealInterceptorChain, or this cast throws
                // ClassCastException.
                okhttp3.internal.http.RealInterceptorChain interceptorChain = (okhttp3.internal.http.RealInterceptorChain) chain;
                okhttp3.Request request = interceptorChain.request();
                okhttp3.Request.Builder builder = new okhttp3.Request.Builder(request);
                // Replaces whatever Host header the request carried with ApiConstants.HOST; the
                // request URL itself is left unchanged.
                builder.header("Host", ApiConstants.HOST);
                builder.header("Content-Type", "application/x-www-form-urlencoded");
                builder.header("Accept", "application/json");
                return interceptorChain.proceed(builder.build());
            default:
                HostedApiClient hostedApiClient = (HostedApiClient) this.owner;
                dl.b_2.m(hostedApiClient, "this$0");
                okhttp3.internal.http.RealInterceptorChain interceptorChain2 = (okhttp3.internal.http.RealInterceptorChain) chain;
                okhttp3.Request request2 = interceptorChain2.request();
                okhttp3.Request.Builder builder2 = new okhttp3.Request.Builder(request2);
                // Only Accept is set on this path, so Host and Content-Type stay as the request
                // built them.
                builder2.header("Accept", "application/json");
                return interceptorChain2.proceed(builder2.build());
        }
    }
}
