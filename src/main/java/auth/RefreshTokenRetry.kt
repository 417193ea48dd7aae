/*
 * Works out which request, if any, OkHttp should retry after an authentication failure. It counts
 * earlier responses in the chain and requires a stored `IAT` before doing anything else. The
 * `refreshInProgress` flag on `TokenAuthenticator` lets one caller fetch a token while any other
 * caller waits and then reuses the stored token. A request that carried an `Authorization` header
 * forces a refresh through `ensureValidToken`. A request without that header goes through
 * `loadAccessToken`. The caller that set the flag clears it again on every path.
 */
package auth

import app.logging.TogLogger
import com.fenbetia.chronosnba.data.remote.network.enumeration.Authentication
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import okhttp3.Request
import okhttp3.Response
import app.prefs.PreferenceStore

public class RefreshTokenRetry(
    private val authenticator: TokenAuthenticator,
    private val response: Response
) {
   public suspend fun run(): Request? {
		 // check retry amount.
		var retryCount = 1
		// Each `priorResponse` link is one earlier attempt. Two links make `retryCount` 3, so the
		// method gives up.
		var priorResponse = response.priorResponse
		while (priorResponse != null) {
			TogLogger.logDebug(TogPrivacy.N, "increase retries")
			retryCount++
			priorResponse = priorResponse.priorResponse
		}
		if (retryCount >= 3) {
			TogLogger.logInfo(TogPrivacy.N, "Max retries reached for same request")
			return null
		}

		// check if there is an accessToken.
		val existAccessToken =
			PreferenceStore.getString(authenticator.authConfig.secureStorage, Authentication.IAT) != null
		if (!existAccessToken) {
			TogLogger.logInfo(TogPrivacy.N, "iat do not exist")
			return null
		}

		val currentHeader =
			response.request.header("Authorization")
		val isRefreshing = authenticator.refreshInProgress

		if (currentHeader != null) {
			try {
				// `compareAndSet` succeeds for only one concurrent caller, and that caller runs
				// the refresh. The others wait in `waitForRefreshAndRetry`.
				if (!isRefreshing.compareAndSet(false, true)) {
					return authenticator.waitForRefreshAndRetry(response)
				} else {
					TogLogger.logWarn(
						TogPrivacy.N,
						"Start refresh token, because take ${response.code} error url: ${response.request.url}"
					)
					val newAccessToken = try {
						authenticator.ensureValidToken()
					} catch (e: Throwable) {
						// The flag is cleared before rethrowing, so waiters do not poll forever.
						// The outer catch then logs the error and returns null.
						isRefreshing.set(false)
						throw e
					}
					return if (newAccessToken != null) {
						isRefreshing.set(false)
						authenticator.executeWithToken(newAccessToken, response)
					} else {
						TogLogger.logInfo(TogPrivacy.N, "refresh access token failed")
						isRefreshing.set(false)
						null
					}
				}
			} catch (e: Throwable) {
				TogLogger.logError(TogPrivacy.N, "Error Refresh token")
				TogLogger.logError(TogPrivacy.S, "Error Refresh token", e)
				return null
			}
		} else {
			// This branch has no outer catch, so an exception rethrown here reaches the caller of
			// `run` after the flag is cleared.
			if (!isRefreshing.compareAndSet(false, true)) {
				return authenticator.waitForRefreshAndRetry(response)
			} else {
				TogLogger.logWarn(
					TogPrivacy.N,
					"Start get token, AUTHORIZATION_HEADER is null "
				)
				val newAccessToken = try {
					authenticator.loadAccessToken()
				} catch (e: Throwable) {
					isRefreshing.set(false)
					throw e
				}
				return if (newAccessToken != null) {
					isRefreshing.set(false)
					authenticator.executeWithToken(newAccessToken, response)
				} else {
					isRefreshing.set(false)
					null
				}
			}
		}
    }
}
