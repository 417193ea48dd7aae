package app.flow

/**
 * Replaces a data store's value with what [transform] makes of the current one, and returns the
 * stored result.
 */
interface DataUpdater<T> {
    suspend fun update(transform: suspend (T) -> T): T
}
