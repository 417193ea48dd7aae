/*
 * Callback that hands a pitchers model to the widget only once it reports loaded.
 */
package ag.sportradar.mobile.widgets.us.ui.score.widgets

import ag.sportradar.mobile.widgets.us.domain.models.PitchersModel

class PitchersHandler(internal val widget: TalbeRel) : (PitchersModel) -> Unit {
	override fun invoke(pitchersModel: PitchersModel) {
		if (pitchersModel.isLoaded) {
			widget.addMLBPitchers(pitchersModel)
		}
	}
}
