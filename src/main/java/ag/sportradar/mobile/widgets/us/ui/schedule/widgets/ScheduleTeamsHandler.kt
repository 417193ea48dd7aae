/*
 * Routes team list states to the widget and tracks the widget once after its teams first load.
 */
package ag.sportradar.mobile.widgets.us.ui.schedule.widgets

import ag.sportradar.mobile.widgets.us.domain.models.ScheduleTeamsModel
import ag.sportradar.mobile.widgets.us.utils.Tracking

class ScheduleTeamsHandler(private val widget: ScheduleWidget) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val model = value as ScheduleTeamsModel
        when {
            model.inProgress -> widget.showLoading()
            model.isLoaded -> {
                // Tracking needs both a view model and a name; the flag is set only after
                // tracking, so a missing name leaves a later load free to track.
                widget.viewModel?.widgetName?.let {
                    if (!widget.widgetAlreadyTracked) {
                        Tracking.trackWidget(it)
                        widget.widgetAlreadyTracked = true
                    }
                }
                widget.setTeams(model.teams)
                // Teams are set first so the restored index refers to the new list.
                widget.currentTeamIndex?.let {
                    widget.binding.spinnerTeams.setSelection(it, false)
                }
            }
            model.isError -> widget.showError(model.error)
        }
    }
}
