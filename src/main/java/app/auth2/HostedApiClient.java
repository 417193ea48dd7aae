/*
 * Holds a client factory, a logging provider and a host provider, plus the token API as a
 * kotlin.Lazy that ExecuteRequestContinuation reads through getValue(). HeaderInterceptor with a
 * nonzero variant expects this class as its owner.
 */
package app.auth2;

import app.auth.RemoteServiceProvider;
import app.network.ApiClientFactory;
import app.ui.screens.SwitchLambda;
import network.LoggingInterceptorProvider;

public final class HostedApiClient {

    public final ApiClientFactory clientFactory;

    public final LoggingInterceptorProvider loggingInterceptorProvider;

    public final RemoteServiceProvider hostProvider;

    public final kotlin.Lazy weChatTokenApi;

    public HostedApiClient(ApiClientFactory clientFactory, LoggingInterceptorProvider loggingInterceptorProvider, RemoteServiceProvider hostProvider) {
        dl.b_2.m(loggingInterceptorProvider, "loggingInterceptorProvider");
        dl.b_2.m(hostProvider, "hostProvider");
        this.clientFactory = clientFactory;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.hostProvider = hostProvider;
        // All three fields are set before this object is handed to SwitchLambda, so anything it
        // reads from them is already assigned.
        this.weChatTokenApi = com.bumptech.glide.d.B0(new SwitchLambda(this, 9));
    }
}
