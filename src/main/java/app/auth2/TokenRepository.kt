package app.auth2

import app.jobs.ApiConstants
import app.logging.TogLogger
import app.network.ApiClientFactory
import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import com.fenbetia.chronosnba.data.remote.network.model.AzureToken
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import network.LoggingInterceptorProvider
import network.api.OpenIdApi
import java.io.IOException

/**
 * The logging interceptor provider is switched to TogPrivacy.S before BaseApi receives it, so
 * every request this repository logs carries that privacy level.
 */
class TokenRepository @JvmOverloads
    constructor(
        apiClientFactory: ApiClientFactory,
        loggingInterceptorProvider: LoggingInterceptorProvider
    ) :
    BaseApi(apiClientFactory, loggingInterceptorProvider.apply { privacy = TogPrivacy.S }) {

    /***
     * Retrieves an access token from the Azure identity platform server based on the provided authorization code and code parameter.
     *
     * @param code The authorization code obtained from the user's authentication.
     * @param codeParam The code parameter used for authentication.
     * @param redirectUri The redirect URI for authentication.
     * @return A [ApiResult] containing the access token or an error message if the request fails.
     */
    suspend fun requestAccessToken(code: String, codeParam: String, redirectUri: String): ApiResult<AzureToken> {
        return try {
            val response = (lazyClient.value as OpenIdApi).requestAzureTokenSuspend(
                "authorization_code",
                ApiConstants.clientId,
                "openid offline_access",
                code,
                redirectUri,
                codeParam
            )
            val tokenData = response.body()
            // Success needs both a successful status and a non-null body. An empty body on a
            // successful status falls into the error branch with that status code.
            if (response.isSuccessful && tokenData != null) {
                SuccessResult(tokenData)
            } else {
                TogLogger.logError(TogPrivacy.S, "requestAccessToken server error ${response.code()} ${response.message()}")
                ErrorResult("Server error", code = response.code())
            }
        } catch (e: IOException) {
            TogLogger.logError(TogPrivacy.N, "requestAccessToken network error")
            TogLogger.logError(TogPrivacy.S, e.toString())
            ErrorResult("Network error", cause = e)
        }
    }
}
