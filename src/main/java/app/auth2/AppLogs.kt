package app.auth2

import app.auth3.LogSender
import com.fenbetia.tissotlogger.entity.Logger

/** The app's log entries, as the logger keeps them. */
typealias AppLogs = Logger

/** Sends the logs through the sender (FunctionAdapter's call). */
suspend operator fun LogSender.invoke(list: List<AppLogs>): Result<Any?> = sendLogs(list)
