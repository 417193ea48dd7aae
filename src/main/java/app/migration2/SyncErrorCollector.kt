package app.migration2

import app.sync.Fetchable

/**
 * Fetches from one repository and appends a message to the shared list if the fetch fails.
 */
class SyncErrorCollector(
    private val repository: Fetchable,
    private val messages: MutableList<String>
) {
    suspend fun collect() {
        val result = repository.fetch() as Result<*>
        if (result.isFailure) {
            // A failure whose exception has no message is recorded as "Unknown error".
            messages.add(result.exceptionOrNull()?.message ?: "Unknown error")
        }
    }
}
