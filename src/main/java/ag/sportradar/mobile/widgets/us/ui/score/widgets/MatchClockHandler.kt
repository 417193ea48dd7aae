/*
 * Callback that, for update models only, stores the match model on the widget and refreshes the
 * clock label's visibility and text.
 */
package ag.sportradar.mobile.widgets.us.ui.score.widgets

import ag.sportradar.mobile.widgets.us.domain.models.MatchModel
import android.view.View

class MatchClockHandler(internal val widget: TalbeRel) : (MatchModel) -> Unit {
	override fun invoke(matchModel: MatchModel) {
		if (matchModel.isUpdate) {
			widget.generalMatchModel = matchModel

			widget.binding.widgetScoreMatchStatus.binding.matchClock.apply {
				val time = matchModel.match?.matchClock
				val isVisible = matchModel.isMatchClockVisible()
				visibility = if (isVisible) View.VISIBLE else View.GONE
				// A missing match or clock sets the label to empty, so the previous time is not
				// left showing.
				text = time?.time ?: ""
			}
		}
	}
}
