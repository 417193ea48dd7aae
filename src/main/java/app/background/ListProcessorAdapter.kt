package app.background

import app.auth3.LogSender
import com.fenbetia.tissotlogger.entity.Logger

/**
 * Lets a LogSender be passed wherever a suspend function from a log list to Result is expected.
 */
class ListProcessorAdapter(
    private val receiver: LogSender,
) : suspend (List<Logger>) -> Result<Unit> {
    override suspend fun invoke(p1: List<Logger>): Result<Unit> {
        return receiver.sendLogs(p1)
    }
}
