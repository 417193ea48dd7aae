package app.auth2

import app.network.ApiResult
import app.internal.j_2

/**
 * Runs one backend call: its own result is handed back as is, and a thrown exception becomes an
 * ErrorResult (cancellation is passed on). See j_2.Y, which does the work.
 */
suspend fun <T> call(block: suspend () -> ApiResult<T>): ApiResult<T> = j_2.Y(block)
