package app.util

import app.network.ApiResult
import retrofit2.Response

/**
 * [toApiResult] with the body of a successful answer passed through [transform] (for example
 * a collection answer to its list of documents); a failed answer stays an ErrorResult.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Response<T>.toApiResult(transform: (Any?) -> Any?): ApiResult<Any?> =
    when (val result = toApiResult()) {
        is app.network.SuccessResult<*> -> app.network.SuccessResult<Any?>(transform(result.value))
        else -> result as ApiResult<Any?>
    }
