/*
 * Adapts a flow of host values into a flow for one service. Each collection of this flow collects
 * the delegate through a fresh ApiClientBuilder, which carries the caller's collector and every
 * setting fixed at construction. The settings are final, so repeated collections share one
 * configuration.
 */
package app.auth;

import app.gson.CustomTypeAdapter;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.flow.SharedFlow;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiCallAdapter
        implements Flow {
    @Override 
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new ApiClientBuilder is built for each collect call, so this adapter keeps no
        // per-collector state. Delegate values reach flowCollector only by way of that wrapper.
        Object obj = this.delegate.collect(new ApiClientBuilder(flowCollector, this.serviceClass, this.factory, this.headerValue, this.acceptHeader, this.adapters, this.bodyOnly, this.addInterceptors, this.logLevel), continuation);
        // A suspended delegate collection passes the COROUTINE_SUSPENDED marker up unchanged; any
        // other return means collection finished and is reported as Unit.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    public final Flow delegate;
    public final ApiServiceFactory factory;
    public final String headerValue;
    public final String acceptHeader;
    public final Class serviceClass;
    public final boolean bodyOnly;
    public final CustomTypeAdapter[] adapters;
    public final HttpLoggingInterceptor.Level logLevel;
    public final List addInterceptors;

    public ApiCallAdapter(SharedFlow hostFlow, Class serviceClass, ApiServiceFactory apiServiceFactory, String headerValue, String acceptHeader, CustomTypeAdapter[] adapters, boolean bodyOnly, List addInterceptors, HttpLoggingInterceptor.Level logLevel) {
        this.delegate = hostFlow;
        this.serviceClass = serviceClass;
        this.factory = apiServiceFactory;
        this.headerValue = headerValue;
        this.acceptHeader = acceptHeader;
        this.adapters = adapters;
        this.bodyOnly = bodyOnly;
        this.addInterceptors = addInterceptors;
        this.logLevel = logLevel;
    }
}
