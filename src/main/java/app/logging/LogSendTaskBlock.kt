package app.logging

import android.content.Context
import com.fenbetia.tissotlogger.entity.Logger
import kotlinx.coroutines.CoroutineScope
import org.joda.time.Interval
import kotlin.coroutines.Continuation

/**
 * The log send task as the block a coroutine runs (withContext): startCommand and stopCommand are the
 * task's success and error commands, forceLogout makes it send every pending log.
 */
internal fun LogSendTask(
    context: Context,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    startCommand: () -> Unit,
    stopCommand: () -> Unit,
    reportLogInterval: suspend () -> Interval?,
    applySend: suspend (List<Logger>) -> Result<Any?>,
    forceLogout: Boolean
): suspend CoroutineScope.() -> Boolean = {
    LogSendTask(context, startCommand, stopCommand, reportLogInterval, { applySend(it).map { } }, forceLogout).run()
}
