/*
 * Supplies HTTP logging interceptors for three verbosity levels, each created on first request and
 * then reused. getInterceptor maps BASIC, HEADERS and BODY to their Lazy holders, and any other
 * level yields null. createInterceptor builds each one with a CallbackDispatcher that holds this
 * provider as its log sink.
 */
package network;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.device3.DeviceSettings;

import dl.b_2;

import kotlin.Lazy;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider {

    public final DeviceSettings developerModeRepository;

    /**
     * Starts at TogPrivacy.P and, being non-final, can be changed after construction.
     */
    public TogPrivacy privacy;

    public final Lazy basicLogger;

    public final Lazy headersLogger;

    public final Lazy bodyLogger;

    public LoggingInterceptorProvider(DeviceSettings developerModeRepository) {
        b_2.m(developerModeRepository, "developerModeRepository");
        this.developerModeRepository = developerModeRepository;
        this.privacy = TogPrivacy.P;
        // The QueryRepository arguments do not follow level order: 0 goes with BASIC, 2 with
        // HEADERS and 1 with BODY.
        this.basicLogger = com.bumptech.glide.d.B0(new QueryRepository(this, 0));
        this.headersLogger = com.bumptech.glide.d.B0(new QueryRepository(this, 2));
        this.bodyLogger = com.bumptech.glide.d.B0(new QueryRepository(this, 1));
    }

    public static final HttpLoggingInterceptor createInterceptor(LoggingInterceptorProvider loggingInterceptorProvider, HttpLoggingInterceptor.Level level) {
        HttpLoggingInterceptor httpLogger = new HttpLoggingInterceptor(new com.mapbox.common.location.compat.CallbackDispatcher(loggingInterceptorProvider, 23));
        b_2.m(level, "<set-?>");
        httpLogger.setLevel(level);
        return httpLogger;
    }

    public final HttpLoggingInterceptor getInterceptor(HttpLoggingInterceptor.Level logLevel) {
        b_2.m(logLevel, "logLevel");
        if (logLevel == HttpLoggingInterceptor.Level.BASIC) {
            return (HttpLoggingInterceptor) this.basicLogger.getValue();
        }
        if (logLevel == HttpLoggingInterceptor.Level.HEADERS) {
            return (HttpLoggingInterceptor) this.headersLogger.getValue();
        }
        if (logLevel == HttpLoggingInterceptor.Level.BODY) {
            return (HttpLoggingInterceptor) this.bodyLogger.getValue();
        }
        // NONE and any other level get no interceptor, so callers must handle null.
        return null;
    }
}
