package app.analytics

import kotlinx.coroutines.CancellationException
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
    // Only an Exception other than cancellation goes to the handler; any other throwable propagates to the caller.
    try {
        owner.block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Delegate to the exception handler
        handler.handleException(context, e)
    }
    }
}
