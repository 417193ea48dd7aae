/*
 * Passes each SeasonsModel to a StandingsWidget, checking inProgress, then isLoaded, then isError,
 * so only the first true flag acts. A model with none of them set changes nothing. The first
 * successful load also sends one tracking event per widget.
 */
package ag.sportradar.mobile.widgets.us.ui.standings.widgets

import ag.sportradar.mobile.widgets.us.domain.models.SeasonsModel
import ag.sportradar.mobile.widgets.us.utils.Tracking

class SeasonsModelHandler(private val widget: StandingsWidget) : (SeasonsModel) -> Unit {
    override fun invoke(model: SeasonsModel) {
        if (model.inProgress) {
            widget.showLoading()
        } else if (model.isLoaded) {
            // Tracking fires only when viewModel and its widgetName are non-null. Otherwise
            // widgetAlreadyTracked stays false, so a later load can still track.
            widget.viewModel?.widgetName?.let {
                if (!widget.widgetAlreadyTracked) {
                    Tracking.trackWidget(it)
                    widget.widgetAlreadyTracked = true
                }
            }
            widget.setSeasons(model.seasons)
        } else if (model.isError) {
            widget.showError(model.error)
        }
    }

}
