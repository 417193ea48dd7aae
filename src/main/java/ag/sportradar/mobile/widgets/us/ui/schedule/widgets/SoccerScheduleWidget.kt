/*
 * Schedule widget fixed to Soccer that forwards team and tournament ids to the base widget.
 */
package ag.sportradar.mobile.widgets.us.ui.schedule.widgets

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType

import android.content.Context
import android.util.AttributeSet

class SoccerScheduleWidget(
    context: Context, attrs: AttributeSet? = null
) : ScheduleWidget(context, attrs) {

    override val sportType: SportType = SportType.Soccer

    var teamId: Long? = null
        set(value) {
            field = value
            setUniqueTeamId(value)
        }

    /**
     * The tournament id is not stored here; it goes straight to setSoccerUniqueTournamentId.
     */
    fun setUniqueTournamentId(uniqueTournamentId: Long?) {
        setSoccerUniqueTournamentId(uniqueTournamentId)
    }
}
