/*
 * Holds a shared flow of AppLogsApi built with HttpLoggingInterceptor.Level.NONE, OkHttp's level
 * that logs nothing, and true where the other holders pass false.
 */
package app.auth2;

import app.auth.ApiServiceFactory;
import network.api.AppLogsApi;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlinx.coroutines.flow.SharedFlow;

public final class LogRepository {

    public final SharedFlow service;

    public LogRepository(ApiServiceFactory apiServiceFactory) {
        this.service = ApiServiceFactory.createService(apiServiceFactory, AppLogsApi.class, null, null, null, HttpLoggingInterceptor.Level.NONE, null, true, 46);
    }
}
