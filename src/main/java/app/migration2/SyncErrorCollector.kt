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
        // A fetch answers a Result, or a flag (push tags, time zones), whose false is a failure too: a flag cast to a
        // Result threw, and that cancelled every other fetch of the sync.
        val result = repository.fetch().let { if (it is Boolean) (if (it) Result.success(true) else Result.failure(Exception())) else it as Result<*> }
        if (result.isFailure) {
            // A failure whose exception has no message is recorded as "Unknown error".
            messages.add(result.exceptionOrNull()?.message ?: "Unknown error")
        }
    }
}
