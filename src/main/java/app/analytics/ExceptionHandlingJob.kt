package app.analytics

import app.jobs.c2_2
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

internal suspend fun ExceptionHandlingJob(
    owner: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit,
    handler: CoroutineExceptionHandler,
    context: CoroutineContext
) {
    // Only c2_2 goes to the handler; any other throwable propagates to the caller.
    try {
        owner.block()
    } catch (e: c2_2) {
        // Delegate to the exception handler
        handler.handleException(context, e)
    }
}
