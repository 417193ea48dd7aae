/*
 * Fetches OpenID keys from baseUrl and picks one by keyId. findKey relies on fetchKeys: any
 * non-success result becomes NetworkException, and a key set lacking keyId becomes AuthException.
 * fetchKeys turns a failed status, a null body or an IOException into ErrorResult.
 */
package app.auth2

import app.error.AuthException
import app.error.NetworkException
import app.logging.TogLogger
import app.network.ApiClientFactory
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import com.fenbetia.chronosnba.data.remote.network.model.AzureRsaPublicKey
import com.fenbetia.chronosnba.data.remote.network.model.OpenIdKeys
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import java.io.IOException
import network.LoggingInterceptorProvider
import network.api.OpenIdApi

class OpenIdKeyProvider(
    apiClientFactory: ApiClientFactory,
    loggingInterceptorProvider: LoggingInterceptorProvider
) : BaseApi(
    apiClientFactory,
    loggingInterceptorProvider.apply {
        /**
         * apply sets privacy on the passed provider itself, then hands that same object to
         * BaseApi.
         */
        this.privacy = TogPrivacy.S
    }
) {

    @Suppress("ThrowsCount")
    suspend fun findKey(
        keyId: String,
        baseUrl: String
    ): AzureRsaPublicKey =
        when (val result = fetchKeys(baseUrl)) {
            is SuccessResult -> {
                // Stays null unless some key's keyId equals keyId; break keeps the first match.
                var key = null as AzureRsaPublicKey?
                for (k in (result.value as OpenIdKeys).jsonKeys) {
                    if (keyId == k.keyId) {
                        key = k
                        break
                    }
                }
                // When nothing matched, the expected id and the received keys are logged before
                // AuthException is thrown.
                key ?: run {
                    TogLogger.logError(TogPrivacy.N, "expected $keyId found ${(result.value as OpenIdKeys).jsonKeys}")
                    throw AuthException()
                }
            }

            else -> throw NetworkException()
        }

    suspend fun fetchKeys(baseUrl: String): ApiResult<OpenIdKeys> =
        try {
            val response = (lazyClient.value as OpenIdApi).getOpenIdKeysSuspend(baseUrl)
            val keys = response.body()
            // A successful status with a null body still yields ErrorResult.
            if (response.isSuccessful && keys != null) {
                SuccessResult(keys)
            } else {
                ErrorResult("Server error")
            }
        } catch (t: IOException) {
            // Only IOException is turned into ErrorResult here; any other exception reaches the
            // caller.
            ErrorResult(
                message = "Network error",
                cause = t
            )
        }
}
