package network;

import kotlin.jvm.functions.Function0;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds one of the provider's HTTP loggers on first use: kind 0 logs at BASIC, kind 1 at BODY and
 * kind 2 at HEADERS.
 */
public final class QueryRepository implements Function0<HttpLoggingInterceptor> {
    public final LoggingInterceptorProvider provider;
    public final int kind;

    public QueryRepository(LoggingInterceptorProvider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public HttpLoggingInterceptor invoke() {
        switch (kind) {
            case 0:
                return LoggingInterceptorProvider.createInterceptor(provider, HttpLoggingInterceptor.Level.BASIC);
            case 1:
                return LoggingInterceptorProvider.createInterceptor(provider, HttpLoggingInterceptor.Level.BODY);
            default:
                return LoggingInterceptorProvider.createInterceptor(provider, HttpLoggingInterceptor.Level.HEADERS);
        }
    }
}
