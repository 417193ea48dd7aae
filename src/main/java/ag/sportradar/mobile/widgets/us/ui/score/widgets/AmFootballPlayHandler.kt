/*
 * Callback that, for a loaded play model only, stores it on the widget and pushes its play view
 * data and event list to the widget.
 */
package ag.sportradar.mobile.widgets.us.ui.score.widgets

import ag.sportradar.mobile.widgets.us.domain.models.AmFootballPlayModel

class AmFootballPlayHandler(internal val widget: TalbeRel) : (AmFootballPlayModel) -> Unit {
	override fun invoke(amFootballPlayModel: AmFootballPlayModel) {
		if (amFootballPlayModel.isLoaded) {
			widget.amFootballPlayModel = amFootballPlayModel
			widget.setPlayView(amFootballPlayModel.playViewData)
			widget.setPitch(amFootballPlayModel.playEventsList)
		}
	}
}
