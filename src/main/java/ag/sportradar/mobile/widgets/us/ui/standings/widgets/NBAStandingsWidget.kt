/*
 * Standings widget for NBA whose tournament id starts as the sport id taken from its sport type.
 */
package ag.sportradar.mobile.widgets.us.ui.standings.widgets

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import android.content.Context
import android.util.AttributeSet

class NBAStandingsWidget(
	context: Context,
	attrs: AttributeSet? = null,
) : StandingsWidget(context, attrs) {

	override val sportType: SportType = SportType.NBA

	override var tournamentId: Long? = sportType.sportId
}
