/*
 * Callback that routes a match model by its state flags, checked in order: in progress shows
 * loading, loaded tracks and fills the whole widget, error shows an error view, and update
 * refreshes the match data only.
 */
package ag.sportradar.mobile.widgets.us.ui.score.widgets

import ag.sportradar.mobile.widgets.us.domain.models.MatchModel
import ag.sportradar.mobile.widgets.us.utils.Tracking

class MatchStateHandler(internal val widget: TalbeRel): (MatchModel) -> Unit {
	override fun invoke(matchModel: MatchModel) {
		if (matchModel.inProgress) {
			widget.showLoading()
		} else if (matchModel.isLoaded) {
			widget.viewModel?.widgetName?.let {
				// The flag limits tracking to the first loaded model for as long as it stays set.
				if (widget.widgetAlreadyTracked.not()) {
					Tracking.trackWidget(it)
					widget.widgetAlreadyTracked = true
				}
			}
			widget.generalMatchModel = matchModel
			widget.showTeamsData(matchModel)
			widget.setMatchData(matchModel)
		} else if (matchModel.isError) {
			// A model without an error type falls back to a server issue.
			widget.showError(matchModel.error ?: ag.sportradar.mobile.widgets.us.data.model.enums.ErrorType.ServerIssue)
		} else if (matchModel.isUpdate) {
			widget.generalMatchModel = matchModel
			widget.setMatchData(matchModel)
		}
	}
}
