// Coroutine bodies of the logger screen's view model.
package loggerui

import app.logging.TogLogger
import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the stored logs (the newest page, dated before now) into the model, then publishes them
 * through the model's current filter.
 */
class CollectLogsLambda(
    private val model: LoggerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.logs = TogLogger.getLogs(1, System.currentTimeMillis())
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            @Suppress("UNCHECKED_CAST")
            LoggerViewModel.updateFilteredLogs(model, continuation as Continuation<Any?>)
        }
    }
}
