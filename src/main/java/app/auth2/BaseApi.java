/*
 * Abstract base that keeps a client factory and a logging-interceptor provider and holds a client
 * as a kotlin.Lazy; HeaderInterceptor with variant 0 expects a BaseApi as its owner.
 */
package app.auth2;

import app.network.ApiClientFactory;
import app.ui.screens.SwitchLambda;
import network.LoggingInterceptorProvider;

public abstract class BaseApi {

    public final ApiClientFactory clientFactory;

    public final LoggingInterceptorProvider loggingInterceptorProvider;

    public final kotlin.Lazy lazyClient;

    public BaseApi(ApiClientFactory clientFactory, LoggingInterceptorProvider loggingInterceptorProvider) {
        dl.b_2.m(loggingInterceptorProvider, "loggingInterceptorProvider");
        this.clientFactory = clientFactory;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        // Both fields are assigned before this object is handed to SwitchLambda, so anything it
        // reads from them is already set.
        this.lazyClient = com.bumptech.glide.d.B0(new SwitchLambda(this, 8));
    }
}
