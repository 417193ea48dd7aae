package app.auth2;

import app.auth.ApiServiceFactory;
import network.api.AppLogsApi;
import okhttp3.logging.HttpLoggingInterceptor;

public final class LogRepository {

    public final mo.h1_2 service;

    public LogRepository(ApiServiceFactory apiServiceFactory) {
        // Logging level NONE, so calls made through this service write nothing to the HTTP log.
        this.service = ApiServiceFactory.createService(apiServiceFactory, AppLogsApi.class, null, null, null, HttpLoggingInterceptor.Level.NONE, null, true, 46);
    }
}
