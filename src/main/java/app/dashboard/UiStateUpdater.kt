/*
 * Kind 0 shows the dashboard notification banner only when enabled and not active. Other kinds set
 * the timer bottom sheet from both flags.
 */
package app.dashboard

import app.timer.state.TimerBottomSheetState
import app.timer.state.TimerListUiState

class UiStateUpdater(private val kind: Int, private val isEnabled: Boolean, private val isActive: Boolean) : Function1<Any, Any> {
    override fun invoke(o: Any): Any =
        when (kind) {
            0 -> (o as DashboardUiState).copy(displayNotificationBanner = isEnabled && !isActive)
            else -> (o as TimerListUiState).copy(timerBottomSheetState = TimerBottomSheetState(isEnabled, isActive))
        }
}
