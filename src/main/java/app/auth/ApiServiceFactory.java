/*
 * Builds shared per-service flows. createService fills unrequested settings with defaults and
 * wraps the provider's host flow in an ApiCallAdapter for the requested service class. It then
 * shares the result in a coroutine scope that the factory creates once from the dispatcher it is
 * given. Every flow made by one factory is therefore shared in that same scope and reads hosts
 * from the same provider.
 */
package app.auth;

import app.compose.text.FlowUtils;

import app.gson.CustomTypeAdapter;

import app.integration.AppServices;

import app.network.NetworkClient;

import app.pushtag.ComposableLambdas;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiServiceFactory {

    public final NetworkClient apiBuilder;
    public final RemoteServiceProvider hostProvider;
    public final CoroutineScope coroutineContext;

    public ApiServiceFactory(NetworkClient apiBuilder, RemoteServiceProvider hostProvider, CoroutineDispatcher appContext) {
        Intrinsics.checkNotNullParameter(hostProvider, "hostProvider");
        this.apiBuilder = apiBuilder;
        this.hostProvider = hostProvider;
        // One scope is made per factory at construction, and every shared flow this factory
        // returns is shared in it.
        this.coroutineContext = ComposableLambdas.createScope(appContext);
    }

    /** The same call under the name the service holders use. */
    public static SharedFlow createService(ApiServiceFactory apiServiceFactory, Class serviceType, String requestedHeaderValue, String requestedAcceptHeader, CustomTypeAdapter[] requestedAdapters, HttpLoggingInterceptor.Level requestedLogLevel, List requestedInterceptors, boolean requestedBodyOnly, int defaultMask) {
        return createService$default(apiServiceFactory, serviceType, requestedHeaderValue, requestedAcceptHeader, requestedAdapters, requestedLogLevel, requestedInterceptors, requestedBodyOnly, defaultMask);
    }

    // Each set bit of defaultMask replaces the matching argument with its default value.
    public static SharedFlow createService$default(ApiServiceFactory apiServiceFactory, Class serviceType, String requestedHeaderValue, String requestedAcceptHeader, CustomTypeAdapter[] requestedAdapters, HttpLoggingInterceptor.Level requestedLogLevel, List requestedInterceptors, boolean requestedBodyOnly, int defaultMask) {
        String headerValue;
        String acceptHeader;
        // Bits 2 and 4 each fall back to this JSON media type, so mask 6 sets both headerValue and
        // acceptHeader to it and leaves the other arguments as requested.
        String str5 = "application/json";
        if ((defaultMask & 2) != 0) {
            headerValue = str5;
        } else {
            headerValue = requestedHeaderValue;
        }
        if ((defaultMask & 4) != 0) {
            acceptHeader = str5;
        } else {
            acceptHeader = requestedAcceptHeader;
        }
        CustomTypeAdapter[] adapters;
        if ((defaultMask & 8) != 0) {
            adapters = new CustomTypeAdapter[0];
        } else {
            adapters = requestedAdapters;
        }
        // Bit 16 selects BODY logging, bit 32 an empty interceptor list and bit 64 sets bodyOnly
        // to false; bit 8 above gave an empty adapter array. No bit here replaces serviceType.
        HttpLoggingInterceptor.Level logLevel = (defaultMask & 16) != 0 ? HttpLoggingInterceptor.Level.BODY : requestedLogLevel;
        List addInterceptors = (defaultMask & 32) != 0 ? EmptyList.INSTANCE : requestedInterceptors;
        boolean bodyOnly = (defaultMask & 64) != 0 ? false : requestedBodyOnly;

        // The null checks run after defaults are applied, so a null argument passes when its mask
        // bit is set and fails here otherwise.
        Intrinsics.checkNotNullParameter(headerValue, "headerValue");
        Intrinsics.checkNotNullParameter(acceptHeader, "acceptHeader");
        Intrinsics.checkNotNullParameter(adapters, "adapters");
        Intrinsics.checkNotNullParameter(logLevel, "logLevel");
        Intrinsics.checkNotNullParameter(addInterceptors, "addInterceptors");
        SharedFlow hostFlow = apiServiceFactory.hostProvider.host;
        Class serviceClass = serviceType;
        ApiCallAdapter apiCallAdapter = new ApiCallAdapter(hostFlow, serviceClass, apiServiceFactory, headerValue, acceptHeader, adapters, bodyOnly, addInterceptors, logLevel);
        // This method keeps no cache: each call builds a new adapter and hands it to
        // FlowUtils.shareIn with the factory's scope.
        return FlowUtils.shareIn(apiCallAdapter, apiServiceFactory.coroutineContext, AppServices.serviceSharing, 1);
    }
}
