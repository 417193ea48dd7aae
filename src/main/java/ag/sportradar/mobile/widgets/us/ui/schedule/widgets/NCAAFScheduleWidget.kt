/*
 * Schedule widget for NCAAF that limits divisions to four and sends the chosen one with each team
 * request.
 */
package ag.sportradar.mobile.widgets.us.ui.schedule.widgets

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.presentation.enums.TournamentMode

import android.content.Context
import android.util.AttributeSet

class NCAAFScheduleWidget(
    context: Context, attrs: AttributeSet? = null
) : ScheduleWidget(context, attrs) {
    private val availableDivisions = listOf(
        TournamentMode.FBS,
        TournamentMode.FCS,
        TournamentMode.DIVISION_2,
        TournamentMode.DIVISION_3,
    )

    override val sportType: SportType = SportType.NCAAF

    override var showGroupSelector: Boolean = false
        set(value) {
            field = value
            handleShowGroupSelector(value)
        }

    var teamId: Long? = null
        set(value) {
            field = value
            setUniqueTeamId(value)
        }

    var selectedDivision = TournamentMode.FBS
        set(value) {
            field = if (availableDivisions.contains(value)) value else TournamentMode.FBS
        }

    override fun getScheduleTeams() {
        showLoading()
        viewModel?.getTeams(sportType, seasonId, selectedDivision)
    }
}
