/*
 * Standings widget for NFL that sets its sport type and starts with no tournament id.
 */
package ag.sportradar.mobile.widgets.us.ui.standings.widgets

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import android.content.Context
import android.util.AttributeSet

class NFLStandingsWidget(
	context: Context,
	attrs: AttributeSet? = null,
) : StandingsWidget(context, attrs) {

	override var tournamentId: Long? = null

	override val sportType: SportType = SportType.NFL
}
