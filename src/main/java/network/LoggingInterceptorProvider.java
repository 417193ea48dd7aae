package network;

import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import app.device3.DeviceSettings;

import dl.b_2;

import ln.m_2;

import okhttp3.logging.HttpLoggingInterceptor;

public final class LoggingInterceptorProvider {

    public final DeviceSettings developerModeRepository;

    public TogPrivacy privacy;

    public final m_2 basicLogger;

    public final m_2 headersLogger;

    public final m_2 bodyLogger;

    public LoggingInterceptorProvider(DeviceSettings developerModeRepository) {
        b_2.m(developerModeRepository, "developerModeRepository");
        this.developerModeRepository = developerModeRepository;
        this.privacy = TogPrivacy.P;
        // There is one logger per level. The index passed to QueryRepository is 0 for BASIC, 2 for
        // HEADERS and 1 for BODY, which is not the level order.
        this.basicLogger = com.bumptech.glide.d.B0(new QueryRepository(this, 0));
        this.headersLogger = com.bumptech.glide.d.B0(new QueryRepository(this, 2));
        this.bodyLogger = com.bumptech.glide.d.B0(new QueryRepository(this, 1));
    }

    public static final vp.a_2 createInterceptor(LoggingInterceptorProvider loggingInterceptorProvider, HttpLoggingInterceptor.Level level) {
        vp.a_2 httpLogger = new vp.a_2(new com.mapbox.common.location.compat.a_2(loggingInterceptorProvider, 23));
        b_2.m(level, "<set-?>");
        httpLogger.c = level;
        return httpLogger;
    }

    /**
     * Any other level, including NONE, yields null, so callers must handle having no interceptor.
     */
    public final vp.a_2 getInterceptor(HttpLoggingInterceptor.Level logLevel) {
        b_2.m(logLevel, "logLevel");
        if (logLevel == HttpLoggingInterceptor.Level.BASIC) {
            return (vp.a_2) this.basicLogger.getValue();
        }
        if (logLevel == HttpLoggingInterceptor.Level.HEADERS) {
            return (vp.a_2) this.headersLogger.getValue();
        }
        if (logLevel == HttpLoggingInterceptor.Level.BODY) {
            return (vp.a_2) this.bodyLogger.getValue();
        }
        return null;
    }
}
