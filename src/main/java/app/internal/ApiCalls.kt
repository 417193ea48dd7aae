// The app's backend-call helper under the merged holder's package, as a top-level function.
package app.internal

import kotlin.jvm.internal.*

import app.network.ApiResult

/**
 * Runs one backend call: its own result is handed back as is, a thrown exception becomes an
 * ErrorResult (see j_2.Y, which it hands on to).
 */
suspend fun <T> Y(call: suspend () -> ApiResult<T>): ApiResult<T> = j_2.Y(call)
