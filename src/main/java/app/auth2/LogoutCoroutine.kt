/*
 * Logs the user out. It first runs a forced LogSendTask, given commands that start and stop
 * SendLogService, the report-issue window and the log sender. It then calls the auth API's logout
 * and wraps the response.
 */
package app.auth2

import com.fenbetia.tissotlogger.enumeration.LogType
import com.fenbetia.tissotlogger.enumeration.TogPrivacy
import app.util.toApiResult as asResultWrapper
import kotlinx.coroutines.flow.first as awaitFirst
import kotlinx.coroutines.withContext
import app.logging.LogSendTask
import app.logging.TogLogger

suspend fun logoutCoroutine(logoutHolder: LogoutHolder): Any? {
    TogLogger.logInfo(TogPrivacy.N, "Logout", type = LogType.EVENT)
    // Codes 0 and 1 make the two ServiceToggleAction instances the start and stop commands.
    val logSendTask = LogSendTask(
        context = logoutHolder.context,
        null,
        startCommand = ServiceToggleAction(logoutHolder, 0),
        stopCommand = ServiceToggleAction(logoutHolder, 1),
        reportLogInterval = ExtraLogsIntervalReference(logoutHolder.reportIssueChecker),
        applySend = FunctionAdapter(logoutHolder.logSender),
        forceLogout = true
    )
    // Sends the pending logs on the logger's scope before logging out
    withContext(TogLogger.scope!!.coroutineContext, logSendTask)
    // Runs only after the log send returns, so an exception thrown by the task skips the logout
    // call.
    return logoutHolder.authApi.awaitFirst().logout().asResultWrapper()
}
