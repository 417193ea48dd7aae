/*
 * Standings widget for NCAAF whose tournament id starts as its sport id and whose default
 * conference selects the sub spinner entry by abbreviation.
 */
package ag.sportradar.mobile.widgets.us.ui.standings.widgets

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.presentation.enums.NCAAFConferences
import android.content.Context
import android.util.AttributeSet

class NCAAFStandingsWidget(
	context: Context,
	attrs: AttributeSet? = null,
) : StandingsWidget(context, attrs) {

	override val sportType: SportType = SportType.NCAAF

	override var tournamentId: Long? = sportType.sportId

	fun setDefaultConference(conference: NCAAFConferences) = apply {
		setSubSpinnerAbbr(conference.abbr)
	}
}
