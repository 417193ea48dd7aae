/*
 * Schedule widget for NCAAB that limits divisions to three and sends the chosen one with each team
 * request.
 */
package ag.sportradar.mobile.widgets.us.ui.schedule.widgets

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.presentation.enums.TournamentMode

import android.content.Context
import android.util.AttributeSet

class NCAABScheduleWidget(
    context: Context, attrs: AttributeSet? = null
) : ScheduleWidget(context, attrs) {
    private val availableDivisions = listOf(
        TournamentMode.DIVISION_1,
        TournamentMode.DIVISION_2,
        TournamentMode.DIVISION_3
    )

    override val sportType: SportType = SportType.NCAAB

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

    var selectedDivision = TournamentMode.DIVISION_1
        set(value) {
            field = if (availableDivisions.contains(value)) value else TournamentMode.DIVISION_1
        }

    override fun getScheduleTeams() {
        showLoading()
        viewModel?.getTeams(sportType, seasonId, selectedDivision)
    }
}
