package app.timer.ui

import app.alarm2.Timer2
import app.timer.state.SetTimerOnWatch
import app.timer.state.TimerListUiState

/**
 * Click of a timer card's "Set" (button 0) or "Start" (button 1) button: hands the screen's action
 * handler a SetTimerOnWatch for the timer and the active watch, starting it for button 1. Without an
 * active watch the click does nothing.
 */
class TimerItemClickHandler(
    private val state: TimerListUiState,
    private val onAction: (Any?) -> Unit,
    private val timer: Timer2,
    private val button: Int,
) : Function0<Unit> {

    override fun invoke() {
        val watch = state.activeWatch ?: return
        onAction(SetTimerOnWatch(timer, watch.watchId, button == 1))
    }
}
