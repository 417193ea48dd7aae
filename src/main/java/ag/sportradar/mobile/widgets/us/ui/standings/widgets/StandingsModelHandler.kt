/*
 * Passes each StandingsModel to the StandingsWidget in the order inProgress, isLoaded, isError, so
 * only the first true flag acts. It sends no tracking event.
 */
package ag.sportradar.mobile.widgets.us.ui.standings.widgets

import ag.sportradar.mobile.widgets.us.domain.models.StandingsModel

internal class StandingsModelHandler(private val widget: StandingsWidget) : (StandingsModel) -> Unit {
    override fun invoke(model: StandingsModel) {
        if (model.inProgress) {
            widget.showLoadingStanding()
        } else if (model.isLoaded) {
            widget.setMainSpinner(model)
        } else if (model.isError) {
            widget.showError(model.error)
        }
    }

}
