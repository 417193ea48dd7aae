/*
 * Standings widget for NCAAB with a fixed starting tournament id, where the organization type is
 * ignored and the default conference selects the main spinner entry by abbreviation.
 */
package ag.sportradar.mobile.widgets.us.ui.standings.widgets

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.presentation.enums.NCAABConferences
import ag.sportradar.mobile.widgets.us.presentation.enums.TournamentMode
import android.content.Context
import android.util.AttributeSet

class NCAABStandingsWidget(
	context: Context,
	attrs: AttributeSet? = null,
) : StandingsWidget(context, attrs) {

	override val sportType: SportType = SportType.NCAAB

	override var tournamentId: Long? = 648L

	/**
	 * Returns the widget unchanged, so chained calls keep working.
	 */
	override fun setOrganizationType(type: TournamentMode) = this

	fun setDefaultConference(conference: NCAABConferences) = apply {
		setMainSpinnerAbbr(conference.abbr)
	}
}
