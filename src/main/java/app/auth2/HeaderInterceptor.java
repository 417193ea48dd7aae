package app.auth2;

import app.jobs.ApiConstants;

/**
 * Owner type must match variant. A mismatch fails with ClassCastException on the first request
 * through this interceptor.
 */
public final class HeaderInterceptor implements ip.i0_2 {

    // 0 adds the form headers for BaseApi, any other value the JSON header for HostedApiClient
    public final int variant;

    public final Object owner;

    public HeaderInterceptor(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final ip.x0_2 intercept(ip.h0_2 chain) {
        switch (this.variant) {
            case 0:
                BaseApi baseApi = (BaseApi) this.owner;
                dl.b_2.m(baseApi, "this$0");
                np.e interceptorChain = (np.e) chain;
                ip.r0_2 request = interceptorChain.e;
                ip.q0_2 builder = new ip.q0_2(request);
                // Host is always set to ApiConstants.HOST, whatever host the request itself names.
                builder.c("Host", ApiConstants.HOST);
                builder.c("Content-Type", "application/x-www-form-urlencoded");
                builder.c("Accept", "application/json");
                return interceptorChain.b(builder.b());
            default:
                // Every nonzero variant lands here. Only Accept is set; no Host or Content-Type is
                // added.
                HostedApiClient hostedApiClient = (HostedApiClient) this.owner;
                dl.b_2.m(hostedApiClient, "this$0");
                np.e interceptorChain2 = (np.e) chain;
                ip.r0_2 request2 = interceptorChain2.e;
                ip.q0_2 builder2 = new ip.q0_2(request2);
                builder2.c("Accept", "application/json");
                return interceptorChain2.b(builder2.b());
        }
    }
}
