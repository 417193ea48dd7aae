package app.analytics

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class ExceptionHandlingJob(
    private val block: suspend CoroutineScope.() -> Unit,
    private val handler: CoroutineExceptionHandler,
    private val context: CoroutineContext,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(owner: CoroutineScope) {
    // Only an Exception goes to the handler; any other throwable propagates to the caller.
    try {
        owner.block()
    } catch (e: Exception) {
        // Delegate to the exception handler
        handler.handleException(context, e)
    }
    }
}
