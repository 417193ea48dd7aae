package app.auth3

import android.content.Intent
import app.auth2.AuthManager
import app.error.NetworkException
import app.error.StorageException
import app.error.ValidationException
import app.logging.TogLogger
import app.prefs.PreferenceStore
import app.storage.HuaweiStorageChecker
import app.auth2.CheckSessionLambda
import app.core.TermsAssets as DailyStepsState
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.chronosnba.data.remote.network.enumeration.ResultAuthentication
import com.fenbetia.chronosnba.data.remote.network.enumeration.SignInProcessStatus
import com.fenbetia.chronosnba.data.remote.network.model.IntentDataAuthentication
import com.fenbetia.tissotlogger.enumeration.TogPrivacy

/**
 * Handles requests with authorization from the user interface and
 * sequences with the signInUseCase and the tokensRepository.
 */
class AuthHandler(
    private val signInUseCase: AuthManager,
    private val sessionManager: app.auth.AuthManager,
    private val appSettings: DailyStepsState,
    private val connectivityChecker: HuaweiStorageChecker,
    private val weChatUseCase: WeChatLogin,
) {
    /** Builds the sign-in web view's authorize URL (the app's own AuthManager). */
    val urlBuilder: app.auth.AuthManager get() = sessionManager

    /** The WeChat sign-in this handler hands WeChat results to. */
    val weChatAuthenticator: WeChatLogin get() = weChatUseCase

    /**
     * Processes an AppAuth authorization result.
     *
     * @param intent The data from the AppAuth authorization response and AppAuth errors, if any.
     * @return An application authentication result, in the form defined as ResultAuthentication.
     */
    suspend fun processAuthUriResult(intent: Intent): ResultAuthentication {
        // The Issued At and user ID are stored before the ID token check. They are kept whatever
        // the check or the code exchange returns.
        val authData = AuthManager.parseAuthIntent(intent)
        // Store the user's Issued At
        signInUseCase.storeIssuedAt(authData.idToken)
        // Store the user's ID
        signInUseCase.storeUserId(authData.idToken)
        // Only NetworkException is turned into FAILED here. authenticate catches its own network
        // and validation errors, so this mainly covers checkIdToken. Any other exception reaches
        // the caller.
        return try {
            // Call the validate ID token use case
            if (signInUseCase.checkIdToken(authData)) authenticate(authData) else {
                // A failed check is mapped from the response's error fields, giving
                // FORGOT_PASSWORD or FAILED.
                mapAuthError(authData.error, authData.errorDescription)
            }
        } catch (e: NetworkException) {
            TogLogger.logDebug(TogPrivacy.N, "processAuthUriResult exception")
            // Falls back to the stack trace when the exception has no message.
            TogLogger.logDebug(TogPrivacy.S, " --> ${e.message ?: e.stackTraceToString()}")
            ResultAuthentication.FAILED
        }
    }

    /**
     * Attempt to refresh the current Access Token.
     * The refresh token request can fail.
     *
     * @return the latest access token (can be null).
     */
    fun refreshAccessToken(): String? {
        // Huawei builds skip the token refresh
        if (connectivityChecker.isHuawei()) return null

        val tokenRefresher = sessionManager.networkClient
        return try {
            // A missing refresh token ends in null without any network call.
            val refreshToken = sessionManager.authenticationTokens.getRefreshToken()
            refreshToken?.let {
                val secureStorage = tokenRefresher.session.authStorage.secureStorage
                // A stored Issued At means the user is authorized
                if (PreferenceStore.getString(secureStorage, Authentication.IAT) != null) {
                    val tokens = tokenRefresher.refreshTokens(refreshToken)
                    // The check below runs on the access token returned by the refresh.
                    val idToken = tokens.accessToken
                    val repository = tokenRefresher.session
                    // The validator is picked by tokenRefresher.huaweiChecker, not by the
                    // connectivityChecker used at method entry.
                    val isSessionRenewed = if (tokenRefresher.preferences.isHuawei()) {
                        repository.checkRefreshToken(idToken, TokenSignatureValidator(tokenRefresher, 0))
                    } else {
                        repository.checkRefreshToken(idToken, TokenSignatureValidator(tokenRefresher, 1))
                    }
                    // New tokens are stored only when the check passes. Otherwise the stored
                    // tokens are left as they were.
                    if (isSessionRenewed) {
                        // Access token & refresh token is successfully acquired
                        sessionManager.setTokens(tokens)
                        TogLogger.logDebug(TogPrivacy.N, "refreshAccessToken success")
                        // Return the latest Access Token
                        tokens.accessToken
                    } else {
                        TogLogger.logDebug(TogPrivacy.N, "checkRefreshTokenResultIdToken failed")
                        null
                    }
                } else {
                    TogLogger.logDebug(TogPrivacy.N, "refreshAccessToken is unauthorized")
                    null
                }
            } ?: null.also { TogLogger.logDebug(TogPrivacy.N, "refreshAccessToken is null") }
        } catch (e: Throwable) {
            // Only these three exception types become a null result. Everything else, including
            // errors and cancellations, is rethrown.
            when (e) {
                is NetworkException, is StorageException, is ValidationException -> {
                    TogLogger.logError(TogPrivacy.N, "refreshAccessToken throws Exception")
                    TogLogger.logError(TogPrivacy.S, "refreshAccessToken failed", e)
                    return null
                }
                else -> throw e
            }
        }
    }

    /**
     * Authenticates to get application tokens using the authorization data.
     *
     * @param authData the parsed authorization response
     * @return An application authentication result, in the form defined as ResultAuthentication.
     */
    suspend fun authenticate(authData: IntentDataAuthentication): ResultAuthentication =
        try {
            val authenticationTokens = signInUseCase.exchangeCode(authData)
            val accessToken = authenticationTokens.accessToken
            // Tokens are stored only when the session check finds the user ID in the access token.
            // Otherwise nothing is stored.
            if (signInUseCase.remoteValidator.checkAccessToken(accessToken, CheckSessionLambda(signInUseCase))) {
                sessionManager.setTokens(authenticationTokens)
                ResultAuthentication.SUCCESS
            } else {
                ResultAuthentication.FAILED
            }
        } catch (e: NetworkException) {
            // Network failures return FAILED without logging.
            ResultAuthentication.FAILED
        } catch (e: ValidationException) {
            TogLogger.logDebug(TogPrivacy.S, "${e.message} : ${e.detail}")
            ResultAuthentication.FAILED
        }

    fun setSignInProcessStatus(status: SignInProcessStatus) {
        TogLogger.logDebug(TogPrivacy.N, "setSignInProcessStatus status: $status")
        sessionManager.signInStatus.value = status
    }


    companion object {
        /**
         * Maps an authorization error to an authentication result.
         * @param error the error code
         * @param errorDescription the error description
         */
        fun mapAuthError(error: String?, errorDescription: String?): ResultAuthentication {
            TogLogger.logDebug(TogPrivacy.N, "Handling error")
            TogLogger.logDebug(TogPrivacy.S, "$error : $errorDescription")
            // Matches on the description text, not on the error code. A null description gives
            // FAILED.
            return when {
                // Handle [AADB2C90118: The user has forgotten their password.] error
                errorDescription?.contains("AADB2C90118") == true -> ResultAuthentication.FORGOT_PASSWORD
                else -> ResultAuthentication.FAILED
            }
        }
    }
}
