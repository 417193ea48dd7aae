package app.background

import app.auth3.LogSender

/**
 * Lets a LogSender be passed wherever a suspend function from string list to Result is expected.
 */
class ListProcessorAdapter(
    private val receiver: LogSender,
) : suspend (List<String>) -> Result<Any?> {
    override suspend fun invoke(p1: List<String>): Result<Any?> {
        return receiver.invoke(p1)
    }
}
