/*
 * Refreshes sign-in tokens with a blocking OpenID token request and turns each failure into a
 * typed exception. refreshTokens reads the stored flow through the TokenValidator and sends a
 * refresh_token grant through the repository's OpenIdApi client. It wraps the outcome in a
 * SuccessResult or an ErrorResult, then either maps the AzureToken into Tokens or throws according
 * to the kind of failure.
 */
package app.auth3;

import android.content.Context;

import network.api.OpenIdApi;
import app.auth.TokenValidator;
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication;
import com.fenbetia.chronosnba.data.remote.network.model.AzureToken;
import com.fenbetia.chronosnba.data.remote.network.model.Tokens;
import com.fenbetia.tissotlogger.enumeration.TogPrivacy;
import com.tissotwatches.smartwatch.solar.R;
import app.jobs.ApiConstants;
import app.error.InvalidInputException;
import app.error.InvalidStateException;
import app.error.StorageException;
import app.error.ValidationException;
import kotlin.jvm.internal.Intrinsics;
import app.logging.TogLogger;
import app.network.ApiResult;
import app.network.ErrorResult;
import app.network.SuccessResult;
import app.prefs.PreferenceStore;
import app.auth2.TokenRepository;
import retrofit2.Response;
import app.integration.AppServices;
import app.storage.HuaweiStorageChecker;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class TokenRefresher {

    /**
     * Supplies the auth storage, the token repository and the application context that
     * refreshTokens uses.
     */
    public final TokenValidator    session;
    public final AppServices      tokenService;
    public final HuaweiStorageChecker    preferences;

    public TokenRefresher(TokenValidator session, AppServices tokenService, HuaweiStorageChecker preferences) {
        this.session = session;
        this.tokenService = tokenService;
        this.preferences = preferences;
    }

    /**
     * Either returns new Tokens or throws, and never returns null. For example, a 200 reply with a
     * body yields Tokens built from the body's id token, not-before time, refresh token and
     * refresh-token expiry.
     */
    public final Tokens refreshTokens(String idToken) {
        try {
            TokenValidator validator = this.session;
            String clientId = PreferenceStore.getString(validator.getAuthStorage().secureStorage, Authentication.TOKEN_FLOW);
            // Without a stored flow, no request is sent: a null read throws StorageException at
            // once.
            if (clientId == null) {
                throw new StorageException();
            }
            TokenRepository apiProvider = validator.getAuthRepository();
            ApiResult apiResult;
            try {
                // execute() runs the call synchronously and blocks the calling thread until the
                // response or an IOException arrives.
                // The stored user flow is the request's policy (p); the app's client id is fixed.
                Response<?> response = ((OpenIdApi) apiProvider.lazyClient.getValue())
                        .requestAzureToken("refresh_token", ApiConstants.clientId, "openid offline_access", idToken, clientId)
                        .execute();
                Object body = response.body();
                okhttp3.Response rawResponse = response.raw();
                AzureToken token = (AzureToken) body;
                // Both checks are needed. A 2xx reply with an empty body is treated like a server
                // error and keeps its HTTP code; for example, 204 becomes an ErrorResult with code
                // 204.
                if (response.isSuccessful() && token != null) {
                    apiResult = new SuccessResult(token);
                } else {
                    TogLogger.log(TogPrivacy.N, "refreshToken server error, code = " + rawResponse.code(), null, 60);
                    TogLogger.log(TogPrivacy.S, "message = " + rawResponse.message(), null, 60);
                    apiResult = new ErrorResult("Server error", null, rawResponse.code(), 10);
                }
            } catch (IOException e) {
                TogLogger.log(TogPrivacy.N, "refreshToken network error", null, 60);
                TogLogger.log(TogPrivacy.S, String.valueOf(e), null, 60);
                apiResult = new ErrorResult("Network error", e, 0, 12);
            }
            if (apiResult instanceof SuccessResult) {
                AzureToken azureToken = (AzureToken) ((SuccessResult) apiResult).value;
                String idToken2 = azureToken.getIdToken();
                long notBefore = azureToken.getNotBefore();
                String refreshToken = azureToken.getRefreshToken();
                long refreshTokenExpiresIn = azureToken.getRefreshTokenExpiresIn();
                return new Tokens(idToken2, notBefore, refreshToken, refreshTokenExpiresIn);
            }
            if (!(apiResult instanceof ErrorResult)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            ErrorResult errorResult = (ErrorResult) apiResult;
            Throwable th = errorResult.cause;
            // The application context supplies the localized fallback text used whenever the cause
            // or its message is null.
            Context context = validator.getApplication();
            // Connectivity failures, client errors and other failures map to different exceptions
            if (th instanceof SocketTimeoutException ? true : th instanceof UnknownHostException ? true : th instanceof ConnectException) {
                String message = errorResult.message;
                String message2 = th.getMessage();
                if (message2 == null) {
                    message2 = context.getApplicationContext().getString(R.string.Common_AlertDescription_ErrorOccurred);
                    Intrinsics.checkNotNullExpressionValue(message2, "getString(...)");
                }
                throw new InvalidStateException(message, message2);
            }
            int i3 = errorResult.code;
            // A reply from 400 to 499, for example 401, throws ValidationException with the error
            // message and, when no cause message exists, the fallback text.
            if (400 <= i3 && i3 < 500) {
                String message3 = errorResult.message;
                String message4 = th != null ? th.getMessage() : null;
                if (message4 == null) {
                    message4 = context.getApplicationContext().getString(R.string.Common_AlertDescription_ErrorOccurred);
                    Intrinsics.checkNotNullExpressionValue(message4, "getString(...)");
                }
                throw new ValidationException(message3, message4);
            }
            // Everything else ends here, for example a 500 reply or the 204-with-no-body case.
            String message5 = errorResult.message;
            String message6 = th != null ? th.getMessage() : null;
            if (message6 == null) {
                message6 = context.getApplicationContext().getString(R.string.Common_AlertDescription_ErrorOccurred);
                Intrinsics.checkNotNullExpressionValue(message6, "getString(...)");
            }
            throw new InvalidInputException(message5, message6);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
