/*
 * Provides the client's OkHttp interceptors from one class, with the type number choosing the
 * behaviour: delegating to the error listener's notifier, retrying 500 and 503 responses, setting
 * Accept and Content-Type, adding app identification headers, publishing response-code state,
 * posting developer-mode error messages, or forcing a 500 status. Each instance reads the shared
 * NetworkClient at call time, so changes to its header strings or sessionValid take effect on the
 * next request. Any exception thrown inside is rethrown unchanged.
 */
package app.network;

import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import activitydetail.FragmentHelpers;

import app.device3.DeveloperModeLogJob;
import app.device3.DeviceSettings;
import app.logging.TogLogger;

import fo.p_2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

import network.AppCompatChecker;
import network.FlagStateHolder;
import network.ServerStateHolder;

public final class ResponseCodeInterceptor implements Interceptor {
    // Selects which of the client's interceptors this instance acts as.
    public final int type;

    public final NetworkClient networkClient;

    /**
     * The type is fixed at construction; values 0 to 6 pick a branch, and any other value gets the
     * forced-500 behaviour of the default branch.
     */
    public ResponseCodeInterceptor(NetworkClient networkClient, int type) {
        this.type = type;
        this.networkClient = networkClient;
    }

    public final Response intercept(Interceptor.Chain value) {
        try {
            int attempt = 1;
            switch (this.type) {
                case 0:
                    return this.networkClient.httpErrorListener.notifier.intercept(value);
                case 1: {
                    RealInterceptorChain realChain = (RealInterceptorChain) value;
                    Request request = realChain.request();
                    Response response;
                    // The first call is made before the loop; each 500 is logged, closed and
                    // retried after 500 ms while attempt is at most 3, so a persistently failing
                    // URL is requested four times and the fourth 500 is returned to the caller.
                    for (response = realChain.proceed(request); response.code() == 500 && attempt <= 3; response = realChain.proceed(request), attempt++) {
                        TogLogger.logWarn(TogLogger.INSTANCE, TogPrivacy.N, FragmentHelpers.builderWithInt("500 error : retry after 500 milliseconds (", attempt, "/3) for URL=").append(request.url()).toString());
                        // The previous response is closed before proceeding again so its
                        // connection and body are released.
                        response.close();
                        Thread.sleep(500);
                    }
                    return response;
                }
                case 2: {
                    RealInterceptorChain realChain = (RealInterceptorChain) value;
                    Request request = realChain.request();
                    Response response = realChain.proceed(request);
                    // attempt rises on every pass whether or not a retry happened, so at most
                    // three retries occur; only a 503 carrying a numeric Retry-After is retried,
                    // for example a value of 2 waits 2000 ms.
                    for (; response.code() == 503 && attempt <= 3; attempt++) {
                        Long retryAfterSeconds;
                        try {
                            String retryAfter = response.header("Retry-After");
                            if (retryAfter != null) {
                                retryAfterSeconds = Long.parseLong(retryAfter);
                            } else {
                                retryAfterSeconds = null;
                            }
                        } catch (NumberFormatException unused) {
                            TogLogger.logWarn(TogLogger.INSTANCE, TogPrivacy.N, "retry after header is missing or has invalid format");
                            retryAfterSeconds = null;
                        }
                        // With no usable header the response is kept and the loop only counts on
                        // until it ends, returning that 503.
                        if (retryAfterSeconds != null) {
                            long longValue = retryAfterSeconds.longValue();
                            TogLogger.logWarn(TogLogger.INSTANCE, TogPrivacy.N, "503 error : retry after " + retryAfterSeconds + " seconds (" + attempt + "/3) for URL=" + request.url());
                            response.close();
                            Thread.sleep(longValue * 1000L);
                            response = realChain.proceed(request);
                        }
                    }
                    return response;
                }
                case 3: {
                    String str = this.networkClient.contentType;
                    String str2 = this.networkClient.acceptType;
                    RealInterceptorChain realChain = (RealInterceptorChain) value;
                    Request request = realChain.request();
                    Request.Builder requestBuilder = new Request.Builder(request);
                    // header() replaces any value the request already had; Content-Type is skipped
                    // when sendContentType is off, while Accept is always set, even to an empty
                    // string.
                    if (this.networkClient.sendContentType) {
                        requestBuilder.header("Content-Type", str);
                    }
                    requestBuilder.header("Accept", str2);
                    return realChain.proceed(requestBuilder.build());
                }
                case 4: {
                    RealInterceptorChain realChain = (RealInterceptorChain) value;
                    Request request = realChain.request();
                    Request.Builder requestBuilder = new Request.Builder(request);
                    requestBuilder.header("x-app-os", "Android");
                    requestBuilder.header("x-app-build", "3328");
                    // The version header value comes from passing the version string and a hyphen
                    // to p_2.S0.
                    requestBuilder.header("x-appversion", p_2.S0("7.9.1-solar", "-"));
                    return realChain.proceed(requestBuilder.build());
                }
                case 5: {
                    NetworkClient networkClient = this.networkClient;
                    RealInterceptorChain realChain = (RealInterceptorChain) value;
                    Response response = realChain.proceed(realChain.request());
                    int code = response.code();
                    // The force-sign-in flag is only touched while the session is not marked
                    // valid, and then becomes true only for code 468 and false for any other code.
                    if (!networkClient.sessionValid) {
                        FlagStateHolder flagStateHolder = networkClient.forceSignInInterceptor;
                        boolean z = code == 468;
                        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "Force Sign value " + code + " and result " + z, null, 28);
                        flagStateHolder.flag.setValue(Boolean.valueOf(z));
                    }
                    ServerStateHolder serverStateHolder = networkClient.backendAvailabilityInterceptor;
                    // Server availability is false for 404 and any 5xx code and true otherwise;
                    // for example 503 gives false while 401 gives true. The same value is written
                    // to the event bus's dismissedFlow.
                    boolean isSuccessful = code != 404 && !(500 <= code && code < 600);
                    serverStateHolder.serverAvailable.setValue(Boolean.valueOf(isSuccessful));
                    serverStateHolder.remoteServerStateEventBus.dismissedFlow.setValue(Boolean.valueOf(isSuccessful));
                    AppCompatChecker appCompatChecker = networkClient.appBackendInterceptor;
                    // Only 200, 246 and 426 reach the compatibility checker, as up to date, update
                    // available and update mandatory respectively; other codes leave its state
                    // unchanged.
                    if (code != 200) {
                        if (code != 246) {
                            if (code == 426) {
                                appCompatChecker.handleCompatStatus(AppCompatStatus.UPDATE_MANDATORY);
                            }
                        } else {
                            appCompatChecker.handleCompatStatus(AppCompatStatus.UPDATE_AVAILABLE);
                        }
                    } else {
                        appCompatChecker.handleCompatStatus(AppCompatStatus.UP_TO_DATE);
                    }
                    // Written on every response, so the blacklisted state is true only while the
                    // latest code is 467 and resets on the next different code.
                    networkClient.blackListedInterceptor.state.setValue(Boolean.valueOf(code == 467));
                    return response;
                }
                case 6: {
                    RealInterceptorChain realChain = (RealInterceptorChain) value;
                    Request request = realChain.request();
                    Response response = realChain.proceed(request);
                    NetworkClient networkClient = this.networkClient;
                    // Only failed responses (outside 200 to 299) in developer mode are reported,
                    // and a 401 is skipped once the session is valid.
                    if (networkClient.developerModeRepository.isDeveloperModeEnabled() && !response.isSuccessful()) {
                        int code = response.code();
                        if (code != 401 || !networkClient.sessionValid) {
                            org.joda.time.DateTime now = new org.joda.time.DateTime();
                            String message = "Request: " + request.method() + " " + request.url() + " \nHttp Error: " + code + ", message = " + response.message() + " \nDate = " + now;
                            DeviceSettings deviceSettings = networkClient.developerModeRepository;
                            // The HIDE_BACKEND_ERROR_SNACKBAR preference, false when absent,
                            // suppresses posting; otherwise the message is wrapped in a
                            // DeveloperModeLogJob and handed to uk.e.D with the settings' scope.
                            if (!deviceSettings.getPreferences().getBoolean("HIDE_BACKEND_ERROR_SNACKBAR", false)) {
                                DeveloperModeLogJob snackbarTask = new DeveloperModeLogJob(deviceSettings, message);
                                uk.e.D(deviceSettings.scope, null, null, snackbarTask, 3);
                            }
                        }
                    }
                    return response;
                }
                default: {
                    NetworkClient networkClient = this.networkClient;
                    // With the NETWORK_ERROR_CODE preference on, the real request is still sent
                    // and its headers and body are kept, but the status is replaced by 500, so
                    // callers see a server error.
                    if (networkClient.developerModeRepository.getPreferences().getBoolean("NETWORK_ERROR_CODE", false)) {
                        RealInterceptorChain realChain = (RealInterceptorChain) value;
                        Response original = realChain.proceed(realChain.request());
                        Response.Builder responseBuilder = new Response.Builder(original);
                        responseBuilder.code(500);
                        return responseBuilder.build();
                    }
                    RealInterceptorChain realChain = (RealInterceptorChain) value;
                    return realChain.proceed(realChain.request());
                }
            }
        } catch (Throwable throwable) {
            // InterruptedException from the sleeps and IOException from proceed leave through here
            // unchanged, even though intercept declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
