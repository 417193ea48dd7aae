package app.network;

import com.fenbetia.chronosnba.data.remote.network.enumeration.AppCompatStatus;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;

import activitydetail.FragmentHelpers;

import app.device3.WelnoLiaRecord;
import app.device3.DeviceSettings;
import app.logging.TogLogger;

import fo.p_2;

import ip.h0_2;
import ip.i0_2;
import ip.q0_2;
import ip.r0_2;
import ip.w0_2;
import ip.x0_2;

import network.AppCompatChecker;
import network.FlagStateHolder;
import network.ServerStateHolder;

/**
 * One class serves as several interceptors, and type picks the behaviour. Any type other than 0 to
 * 6 falls to the default branch. Every Throwable, including InterruptedException from the sleeps,
 * is rethrown unchanged.
 */
public final class ResponseCodeInterceptor implements i0_2 {
    // Selects which of the client's interceptors this instance acts as.
    public final int type;

    public final NetworkClient networkClient;

    public ResponseCodeInterceptor(NetworkClient networkClient, int type) {
        this.type = type;
        this.networkClient = networkClient;
    }

    public final x0_2 intercept(h0_2 value) {
        try {
            // Counts retries for types 1 and 2. Each allows at most three, so up to four requests
            // reach the server.
            int attempt = 1;
            switch (this.type) {
                case 0:
                    return this.networkClient.httpErrorListener.interceptor.intercept(value);
                case 1: {
                    np.e realChain = (np.e) value;
                    r0_2 request = realChain.e;
                    x0_2 response;
                    // Each 500 is closed before the retry so its body is released. After the third
                    // retry the last response is returned whatever its code. Three retries block
                    // this thread for at least 1.5 s.
                    for (response = realChain.b(request); response.d == 500 && attempt <= 3; response = realChain.b(request), attempt++) {
                        TogLogger.logWarn(TogLogger.INSTANCE, TogPrivacy.N, FragmentHelpers.concatInt("500 error : retry after 500 milliseconds (", attempt, "/3) for URL=").append(request.a).toString());
                        response.close();
                        Thread.sleep(500);
                    }
                    return response;
                }
                case 2: {
                    np.e realChain = (np.e) value;
                    r0_2 request = realChain.e;
                    x0_2 response = realChain.b(request);
                    // attempt rises on every pass even when no retry is made. A 503 without a
                    // usable Retry-After therefore ends the loop after three passes and is
                    // returned as it is.
                    for (; response.d == 503 && attempt <= 3; attempt++) {
                        Long retryAfterSeconds;
                        try {
                            // Only a whole number of seconds parses. A date-form value lands in
                            // the catch and counts as no retry.
                            String retryAfter = x0_2.b(response, "Retry-After");
                            if (retryAfter != null) {
                                retryAfterSeconds = Long.parseLong(retryAfter);
                            } else {
                                retryAfterSeconds = null;
                            }
                        } catch (NumberFormatException unused) {
                            TogLogger.logWarn(TogLogger.INSTANCE, TogPrivacy.N, "retry after header is missing or has invalid format");
                            retryAfterSeconds = null;
                        }
                        if (retryAfterSeconds != null) {
                            long longValue = retryAfterSeconds.longValue();
                            TogLogger.logWarn(TogLogger.INSTANCE, TogPrivacy.N, "503 error : retry after " + retryAfterSeconds + " seconds (" + attempt + "/3) for URL=" + request.a);
                            response.close();
                            // Converts seconds to milliseconds, so a value of 5 blocks for 5000
                            // ms.
                            Thread.sleep(longValue * 1000L);
                            response = realChain.b(request);
                        }
                    }
                    return response;
                }
                case 3: {
                    String str = this.networkClient.contentType;
                    String str2 = this.networkClient.acceptType;
                    np.e realChain = (np.e) value;
                    r0_2 request = realChain.e;
                    q0_2 requestBuilder = new q0_2(request);
                    // Content-Type can be switched off, but Accept is always set.
                    if (this.networkClient.sendContentType) {
                        requestBuilder.c("Content-Type", str);
                    }
                    requestBuilder.c("Accept", str2);
                    return realChain.b(requestBuilder.b());
                }
                case 4: {
                    np.e realChain = (np.e) value;
                    r0_2 request = realChain.e;
                    q0_2 requestBuilder = new q0_2(request);
                    requestBuilder.c("x-app-os", "Android");
                    requestBuilder.c("x-app-build", "3328");
                    requestBuilder.c("x-appversion", p_2.S0("7.9.1-solar", "-"));
                    return realChain.b(requestBuilder.b());
                }
                case 5: {
                    NetworkClient networkClient = this.networkClient;
                    np.e realChain = (np.e) value;
                    x0_2 response = realChain.b(realChain.e);
                    int code = response.d;
                    // The force sign-in flag is only updated while no session is valid. It becomes
                    // true only for 468 and false for any other code.
                    if (!networkClient.sessionValid) {
                        FlagStateHolder flagStateHolder = networkClient.forceSignInInterceptor;
                        boolean z = code == 468;
                        TogLogger.logDebug$default(TogLogger.INSTANCE, TogPrivacy.N, "Force Sign value " + code + " and result " + z, null, 28);
                        flagStateHolder.flag.i(Boolean.valueOf(z));
                    }
                    ServerStateHolder serverStateHolder = networkClient.backendAvailabilityInterceptor;
                    // Only 404 and 500 to 599 mark the server unavailable, so a 401 still counts
                    // as available.
                    boolean isSuccessful = code != 404 && !(500 <= code && code < 600);
                    serverStateHolder.serverAvailable.i(Boolean.valueOf(isSuccessful));
                    serverStateHolder.remoteServerStateEventBus.serverState.i(Boolean.valueOf(isSuccessful));
                    AppCompatChecker appCompatChecker = networkClient.appBackendInterceptor;
                    // Only 200, 246 and 426 map to a compatibility status. Any other code leaves
                    // the last status untouched.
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
                    // This is reset on every response, so the blacklisted state holds only while
                    // the server keeps answering 467.
                    networkClient.blackListedInterceptor.state.i(Boolean.valueOf(code == 467));
                    return response;
                }
                case 6: {
                    np.e realChain = (np.e) value;
                    r0_2 request = realChain.e;
                    x0_2 response = realChain.b(request);
                    NetworkClient networkClient = this.networkClient;
                    // Applies only in developer mode and only to unsuccessful responses. A 401
                    // while the session is valid is left out.
                    if (networkClient.developerModeRepository.isDeveloperModeEnabled() && !response.c()) {
                        int code = response.d;
                        if (code != 401 || !networkClient.sessionValid) {
                            dq.c now = new dq.c();
                            String message = "Request: " + request.b + " " + request.a + " \nHttp Error: " + code + ", message = " + response.c + " \nDate = " + now;
                            DeviceSettings deviceSettings = networkClient.developerModeRepository;
                            // The HIDE_BACKEND_ERROR_SNACKBAR preference suppresses the message,
                            // and it defaults to showing it.
                            if (!deviceSettings.getPreferences().getBoolean("HIDE_BACKEND_ERROR_SNACKBAR", false)) {
                                WelnoLiaRecord snackbarTask = new WelnoLiaRecord(deviceSettings, message, null);
                                uk.e.D(deviceSettings.scope, null, null, snackbarTask, 3);
                            }
                        }
                    }
                    return response;
                }
                default: {
                    NetworkClient networkClient = this.networkClient;
                    // With NETWORK_ERROR_CODE on, the real request is still sent, and only the
                    // returned code becomes 500.
                    if (networkClient.developerModeRepository.getPreferences().getBoolean("NETWORK_ERROR_CODE", false)) {
                        np.e realChain = (np.e) value;
                        x0_2 original = realChain.b(realChain.e);
                        w0_2 responseBuilder = new w0_2(original);
                        responseBuilder.c = 500;
                        return responseBuilder.a();
                    }
                    np.e realChain = (np.e) value;
                    return realChain.b(realChain.e);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
