/*
 * Callback that forwards a key players model to the widget only once it reports loaded; other
 * states are dropped.
 */
package ag.sportradar.mobile.widgets.us.ui.score.widgets

import ag.sportradar.mobile.widgets.us.domain.models.KeyPlayersModel

class KeyPlayersHandler(internal val widget: TalbeRel) : (KeyPlayersModel) -> Unit {
	override fun invoke(keyPlayersModel: KeyPlayersModel) {
		if (keyPlayersModel.isLoaded) {
			widget.setKeyPlayers(keyPlayersModel)
		}
	}
}
