package app.network

/**
 * A backend call's outcome as a kotlin Result: the success value (which may be null), or a
 * failure carrying the error's cause, or its message when it has none. The caller names T, so
 * an ErrorResult of any type can be handed on as the failure of another call.
 */
@Suppress("UNCHECKED_CAST")
fun <T> ApiResult<*>.toResult(): Result<T> = when (this) {
    is SuccessResult<*> -> Result.success(value as T)
    is ErrorResult<*> -> Result.failure(cause ?: IllegalStateException(message))
    else -> Result.failure(IllegalStateException("Unknown result $this"))
}

/** [toResult] with the success value passed through [transform]. */
fun <T, R> ApiResult<T>.mapToResult(transform: (T) -> R): Result<R> = toResult<T>().map(transform)
