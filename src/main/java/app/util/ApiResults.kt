package app.util

import app.network.ApiResult
import app.network.ErrorResult
import app.network.SuccessResult
import retrofit2.Response

/**
 * A Retrofit response as the app's ApiResult: a 2xx answer is a SuccessResult holding the decoded
 * body (which may be null); any other answer is an ErrorResult carrying the HTTP code, the status
 * message (or "HTTP <code>" when it is empty) and the error body.
 */
fun <T> Response<T>.toApiResult(): ApiResult<T> =
    if (isSuccessful) {
        SuccessResult(body())
    } else {
        ErrorResult(code(), message().ifEmpty { "HTTP ${code()}" }, null, errorBody()?.string())
    }
