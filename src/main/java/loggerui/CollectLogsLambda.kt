// Coroutine bodies of the logger screen's view model.
package loggerui

import app.logging.TogLogger
import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Follows the stored logs (LoadLogsJob: the newest 2000, again on each change) into the model, each
 * list published through the model's current filter.
 */
class CollectLogsLambda(
    private val model: LoggerViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The stored logs, newest first, each change of the Logger table published through the model's filter.
        app.logger.LoadLogsJob(model).load()
    }
}
