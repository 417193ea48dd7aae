package app.timer.state;

/**
 * An action of the timer list screen, handed to its view model (SetTimerOnWatch, SetTimerTitle,
 * SetSelectedTimer, DeleteTimer, DeleteAllTimers, UpdateTimer, ShowTimerBottomSheet,
 * ShowDeleteAllPopup, ShowMaxTimerPopup).
 */
public interface TimerAction {
}
