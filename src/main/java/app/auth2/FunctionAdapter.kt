/*
 * Adapts a LogSender to the suspending list-to-Result function that LogSendTask takes as
 * applySend.
 */
package app.auth2

import app.auth3.LogSender

class FunctionAdapter(
    private val function: LogSender
) : suspend (List<AppLogs>) -> Result<Any?> {

    override suspend fun invoke(list: List<AppLogs>): Result<Any?> =
        function.invoke(list)
}
