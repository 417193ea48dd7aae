/*
 * Sends a code and a code verifier to the assistance-data API and returns the raw response body as
 * an ApiResult.
 */
package app.auth2

import app.auth.ApiServiceFactory
import app.auth.createService
import app.auth.AssistanceDataApi
import app.network.ApiResult
import app.util.toApiResult
import kotlinx.coroutines.flow.first
import okhttp3.ResponseBody

class TokenExchanger(factory: ApiServiceFactory) {
    /**
     * Built once per instance with an Accept header of any type; each call awaits the first
     * service it emits.
     */
    private val client = factory.createService(AssistanceDataApi::class.java, acceptHeader = "*/*")

    suspend fun exchangeTokens(code: String?, codeVerifier: String?): ApiResult<ResponseBody> {
        val api = client.first() as AssistanceDataApi
        val response = api.getAssistanceData(code, codeVerifier)
        return response.toApiResult()
    }

}
