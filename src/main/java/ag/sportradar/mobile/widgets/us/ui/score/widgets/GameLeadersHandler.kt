/*
 * Callback that passes a game leaders model to the widget only when it is loaded and has non-null
 * stats; any other model is ignored.
 */
package ag.sportradar.mobile.widgets.us.ui.score.widgets

import ag.sportradar.mobile.widgets.us.domain.models.GameLeadersModel

class GameLeadersHandler(internal val widget: TalbeRel) : (GameLeadersModel) -> Unit  {
	override fun invoke(gameLeadersModel: GameLeadersModel) {
		if (gameLeadersModel.isLoaded) {
			if (gameLeadersModel.stats != null) {
				widget.setGameAndTeamLeaders(gameLeadersModel)
			}
		}
	}
}
