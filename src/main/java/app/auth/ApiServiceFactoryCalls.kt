package app.auth

import app.gson.CustomTypeAdapter
import kotlinx.coroutines.flow.SharedFlow
import okhttp3.logging.HttpLoggingInterceptor

/**
 * createService as Kotlin callers write it, with named and default arguments, for the Java
 * ApiServiceFactory (whose createService takes every argument plus a defaults mask): JSON content
 * and accept headers, no extra adapters or interceptors, BODY logging.
 */
fun ApiServiceFactory.createService(
    serviceType: Class<*>,
    headerValue: String = "application/json",
    acceptHeader: String = "application/json",
    customTypeAdapterList: Array<CustomTypeAdapter> = emptyArray(),
    logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY,
    interceptors: List<*> = emptyList<Any>(),
    bodyOnly: Boolean = false,
): SharedFlow<*> = ApiServiceFactory.createService(
    this, serviceType, headerValue, acceptHeader, customTypeAdapterList, logLevel, interceptors, bodyOnly, 0,
)
