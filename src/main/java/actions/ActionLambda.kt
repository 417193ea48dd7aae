package actions

import app.chrono.ChronoListUiState
import chrono.ChronoLog

/**
 * State updates of the chrono screen that carry a log and a text. Kind 14: the log [log] was
 * renamed to [text]; the state shows the renamed log (other kinds leave the state as it is).
 */
class ActionLambda(
    private val kind: Int,
    private val log: ChronoLog,
    private val text: String,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        val uiState = state as ChronoListUiState
        if (kind != 14) return uiState
        val renamed = ChronoLog(
            log.id, log.userId, text, log.durations, log.statistics, log.dateTime,
            log.watchSerialNumber, log.watchType, log.type,
        )
        return uiState.copy(chronoLog = renamed, description = text)
    }
}
