package app.steps.sync

import java.io.Serializable

/**
 * The watch's DAILY_RECORD answer (StepsLogsWorker.getDalbeTro gives the bytes, or a failed
 * Result) as a Result of [transform] applied to the bytes. Imported by name where it is used, so
 * that it does not stand in for Result.map elsewhere.
 */
inline fun <R> Serializable.map(transform: (ByteArray) -> R): Result<R> = when (this) {
    is ByteArray -> Result.success(transform(this))
    is Result<*> -> Result.failure(exceptionOrNull() ?: IllegalStateException("No steps records"))
    else -> Result.failure(IllegalStateException("Unexpected steps records answer $this"))
}
