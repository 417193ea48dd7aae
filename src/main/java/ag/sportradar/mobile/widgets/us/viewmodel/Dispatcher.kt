/*
 * Starts a coroutine in a scope built from the context, the parent job and the exception handler
 * if one is given, so cancelling that job cancels the coroutine. The main dispatcher is the
 * default.
 */
package ag.sportradar.mobile.widgets.us.viewmodel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

fun launchSilent(
    context: CoroutineContext = Dispatchers.Main,
    exceptionHandler: CoroutineExceptionHandler? = null,
    job: Job,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) {
    (exceptionHandler?.let {
        CoroutineScope(
            context
                    + job
                    + it
        )
    } ?: CoroutineScope(context + job)).launch(
        context,
        start,
        block
    )
}
