/*
 * A coroutine body that swaps the logger view model's screen state for a new LoggerUiState
 * wrapping a prepared log list.
 */
package loggerui

import app.logger.LoggerUiState
import com.fenbetia.chronosnba.presentation.feature.developermode.logger.LoggerViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Makes [logs] (already filtered and ordered) the logger screen's state. */
class PublishLogsLambda(
    private val model: LoggerViewModel,
    private val logs: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The unchecked cast lets a LoggerUiState be assigned whatever the state's declared type;
        // the scope argument is unused.
        @Suppress("UNCHECKED_CAST")
        (model.state as androidx.compose.runtime.MutableState<Any?>).value = LoggerUiState(logs)
    }
}
