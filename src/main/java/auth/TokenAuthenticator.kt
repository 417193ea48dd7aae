/*
 * Serves as OkHttp's authenticator: `authenticate` blocks the calling thread in `runBlocking` and
 * hands the response to `RefreshTokenRetry`, which drives the methods here. `refreshInProgress` is
 * the shared flag that limits token fetching to one caller at a time. `waitForRefreshAndRetry`
 * polls that flag and then reuses the stored token. `loadAccessToken` prefers the stored token,
 * while `ensureValidToken` always asks the API first. When the API cannot refresh,
 * `ensureValidToken` opens the login screen and suspends until the sign-in status changes.
 * `executeWithToken` builds the retry request from the failed response's request.
 */
package auth

import app.logging.TogLogger
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.chronosnba.data.remote.network.enumeration.AuthenticationMode
import com.fenbetia.chronosnba.data.remote.network.enumeration.SignInProcessStatus
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import okhttp3.Authenticator
import okhttp3.Route
import okhttp3.Request
import okhttp3.Response
import java.util.concurrent.atomic.AtomicBoolean
import navigation.LoginNavigator
import app.network.AuthInterceptor
import app.prefs.PreferenceStore
import app.storage.HuaweiStorageChecker
import com.fenbetia.chronosnba.data.remote.network.enumeration.UserAccountKeys
import kotlinx.coroutines.flow.first
import app.auth3.AuthComponents
import app.auth3.AuthHandler
import app.auth3.SessionComponents as AuthSession
import app.storage.StorageAccessor

class TokenAuthenticator(
	val api: AuthHandler,
	val authenticationTokens: AuthenticationTokens,
	val authConfig: StorageAccessor,
	val signInState: AuthComponents,
	val requestFactory: AuthInterceptor,
	authSession: AuthSession
) : Authenticator {
	/**
	 * `RefreshTokenRetry` sets this flag and clears it. It is read here while waiting for a
	 * refresh to finish.
	 */
	val refreshInProgress = AtomicBoolean(false)

	/**
	 * Returning null tells OkHttp not to retry, so the failed response reaches the caller.
	 */
	override fun authenticate(route: Route?, response: Response): Request? = kotlinx.coroutines.runBlocking {
			RefreshTokenRetry(this@TokenAuthenticator, response).run()
	}

	/** Static forms of the calls, for the Java continuations that name them so. */
	companion object {
	    @JvmStatic suspend fun waitForRefreshAndRetry(authenticator: TokenAuthenticator, response: Response): Request? =
	        authenticator.waitForRefreshAndRetry(response)
	}

	// Waits until a running refresh has finished, then retries with the stored token.
	suspend fun waitForRefreshAndRetry(response: Response): Request? {
		// The loop ends only after the caller running the refresh clears the flag.
		while (refreshInProgress.get()) {
			dl.b_2.w(100L)
		}
		// Whatever token is stored at that point is used, so a failed refresh leaves null and no
		// retry happens.
		val accessToken = authenticationTokens.accessToken
		if (accessToken != null) {
			return executeWithToken(accessToken, response)
		}
		TogLogger.logInfo(TogPrivacy.N, "refresh access token failed")
		return null
	}

	/**
	 * Calls the API only when no token is stored, and saves a fetched token so later callers reuse
	 * it.
	 */
	suspend fun loadAccessToken(): String? {
		val accessToken = authenticationTokens.accessToken
		if (accessToken != null) return accessToken
		val refreshedToken = api.refreshAccessToken()
		if (refreshedToken != null) {
			authenticationTokens.setAccessToken(refreshedToken)
			return refreshedToken
		}
		return null
	}

	fun executeWithToken(token: String, response: Response): Request {
		// The bearer token is added first, and the result then passes through `addAuthHeaders`
		// before a fresh copy is built.
		val request = requestFactory.addAuthHeaders(AuthInterceptor.addBearerToken(response.request, token))
		return request.newBuilder().build()
	}

	suspend fun ensureValidToken(): String? {
		TogLogger.logInfo(TogPrivacy.N,"Current token not valid. Start refresh token flow.")
		// Interactive sign-in is reached only when this refresh returns null.
		val loadAccessToken = api.refreshAccessToken()
		if (loadAccessToken != null) {
			return loadAccessToken
		}
		TogLogger.logDebug(TogPrivacy.N,"refresh access token needs sign in")
		api.setSignInProcessStatus(SignInProcessStatus.IN_PROGRESS)

		val userSignInFlow = PreferenceStore.getString(signInState.tokenStore.secureStorage, Authentication.TOKEN_FLOW)
		val isEmailFlow = userSignInFlow == AuthenticationMode.SIGNIN_WITH_EMAIL.userFlow.value
		val isPhoneFlow = userSignInFlow == AuthenticationMode.SIGNIN_WITH_PHONE.userFlow.value

		val isTermsConditionAgree: Boolean = signInState.preferences.agreeToTerm
		// The first two flags ask for the terms screen within the matching email or phone flow.
		// For example, no agreement with an email flow gives (true, false, false), and agreed
		// terms give (false, false, true).
		LoginNavigator.openLogin(
				signInState.application,
				!isTermsConditionAgree && isEmailFlow,
				!isTermsConditionAgree && isPhoneFlow,
				isTermsConditionAgree
		)

		// wait here let the sign in  flow do try to sign in
		val refreshedToken = api.urlBuilder.signInStatus.first { it != SignInProcessStatus.IN_PROGRESS } as SignInProcessStatus?

		api.setSignInProcessStatus(SignInProcessStatus.IN_PROGRESS)
		// This method waits for the first status other than `IN_PROGRESS` and then sets the status
		// back to `IN_PROGRESS`. Only `DONE_SIGN_IN_SUCCEED` yields the stored token, and every
		// other status yields null.
		return if(refreshedToken == SignInProcessStatus.DONE_SIGN_IN_SUCCEED) authenticationTokens.accessToken else null
	}
}

/**
 * Whether the user has agreed to the current terms: no terms update is pending in storage.
 */
private val HuaweiStorageChecker.agreeToTerm: Boolean
	get() = !secureStorage.getBoolean(UserAccountKeys.SHOULD_UPDATE_USER_T_C, false)
