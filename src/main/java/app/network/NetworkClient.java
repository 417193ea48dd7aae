/*
 * Holds the request configuration and collaborators that the interceptors read on every call: the
 * base URL, the Accept and Content-Type values, the sendContentType switch, the sessionValid flag,
 * and the state holders and settings that react to response codes. The constructor stores the
 * supplied collaborators, starts the three strings empty with sendContentType on, and prepares a
 * Gson builder for JSON conversion. The configuration fields stay mutable, so later code can
 * change headers or session state while interceptors are in use.
 */
package app.network;

import com.google.gson.GsonBuilder;
import com.fenbetia.chronosnba.data.remote.network.typeadapter.DateTimeTypeAdapter;
import com.fenbetia.chronosnba.data.remote.network.typeadapter.UuidTypeAdapter;

import app.auth.AuthenticatorComponents;
import app.device3.DeviceSettings;

import network.AppCompatChecker;
import network.FlagStateHolder;
import network.LoggingInterceptorProvider;
import network.ServerStateHolder;
import network.SharedStateHolder;

import java.util.UUID;

public final class NetworkClient {
    public String baseUrl;

    public String acceptType;

    public String contentType;

    public retrofit2.converter.gson.GsonConverterFactory converterFactory;
    /**
     * Defaults to false, so until it is set the response-code handling keeps updating the
     * force-sign-in flag, and the developer-mode log also reports 401 errors.
     */
    public boolean sessionValid;

    public final AuthenticatorComponents authenticatorComponents;

    public final ApiClientFactory apiClientFactory;

    public final ServerStateHolder backendAvailabilityInterceptor;

    public final AppCompatChecker appBackendInterceptor;

    public final FlagStateHolder forceSignInInterceptor;

    public final SharedStateHolder blackListedInterceptor;

    public final HttpErrorListener httpErrorListener;

    public final LoggingInterceptorProvider loggingInterceptorProvider;

    public final DeviceSettings developerModeRepository;

    public final GsonBuilder gsonBuilder;
    public boolean sendContentType;

    public NetworkClient(AuthenticatorComponents authenticatorComponents, ApiClientFactory apiClientFactory, ServerStateHolder serverStateHolder, AppCompatChecker appCompatChecker, FlagStateHolder flagStateHolder, SharedStateHolder sharedStateHolder, HttpErrorListener itemHolder, LoggingInterceptorProvider loggingInterceptorProvider, DeviceSettings deviceSettings) {
        dl.b_2.m(serverStateHolder, "backendAvailabilityInterceptor");
        dl.b_2.m(appCompatChecker, "appBackendInterceptor");
        dl.b_2.m(flagStateHolder, "forceSignInInterceptor");
        dl.b_2.m(sharedStateHolder, "blackListedInterceptor");
        dl.b_2.m(itemHolder, "httpErrorListener");
        dl.b_2.m(loggingInterceptorProvider, "loggingInterceptorProvider");
        dl.b_2.m(deviceSettings, "developerModeRepository");
        this.authenticatorComponents = authenticatorComponents;
        this.apiClientFactory = apiClientFactory;
        this.backendAvailabilityInterceptor = serverStateHolder;
        this.appBackendInterceptor = appCompatChecker;
        this.forceSignInInterceptor = flagStateHolder;
        this.blackListedInterceptor = sharedStateHolder;
        this.httpErrorListener = itemHolder;
        this.loggingInterceptorProvider = loggingInterceptorProvider;
        this.developerModeRepository = deviceSettings;
        // Empty strings here mean the header interceptor sends empty Content-Type and Accept
        // values until these fields are assigned.
        this.baseUrl = "";
        this.acceptType = "";
        this.contentType = "";
        this.sendContentType = true;
        GsonBuilder gsonBuilder = new GsonBuilder();
        // This pattern applies to java.util.Date fields; Joda DateTime and UUID values go through
        // the adapters registered next.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        gsonBuilder.registerTypeAdapter(org.joda.time.DateTime.class, new DateTimeTypeAdapter());
        gsonBuilder.registerTypeAdapter(UUID.class, new UuidTypeAdapter());
        // Only fields marked with Gson's @Expose annotation are read or written, so a new model
        // field without it is silently skipped.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        this.gsonBuilder = gsonBuilder;
    }
}
