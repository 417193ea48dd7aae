package cancellation

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel

object ContextCancellation {
    /** Cancels the job of [context] (if it has one) with [cause]. */
    fun cancel(context: CoroutineContext, cause: kotlinx.coroutines.CancellationException?) {
        context.cancel(cause)
    }
}
