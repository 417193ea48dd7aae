package responses

import app.network.ApiResult
import app.util.toApiResult
import retrofit2.Response

/** The backend's answer as an ApiResult (see [toApiResult]). */
fun <T> handleResponse(response: Response<T>): ApiResult<T> = response.toApiResult()
