/*
 * Reducer that returns a copy of the UI state with the selected timer's hours, minutes and seconds
 * replaced.
 */
package app.timer.state

internal class SetTimerTimeLambda(
    private val hours: Int,
    private val minutes: Int,
    private val seconds: Int
) : (TimerListUiState) -> TimerListUiState {
    /**
     * The values are stored as given, with no range check.
     */
    override fun invoke(state: TimerListUiState) =
        state.copy(
            selectedTimer = state.selectedTimer.copy(
                hours = hours,
                minutes = minutes,
                seconds = seconds
            )
        )
}
