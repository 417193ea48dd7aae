/*
 * Schedule widget for NFL whose public setters forward team, sort order, preseason, game counts
 * and season scope to the base widget's NFL methods.
 */
package ag.sportradar.mobile.widgets.us.ui.schedule.widgets

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.presentation.enums.SortDirectionType

import android.content.Context
import android.util.AttributeSet

class NFLScheduleWidget(
    context: Context, attrs: AttributeSet? = null
) : ScheduleWidget(context, attrs) {

    override val sportType: SportType = SportType.NFL

    /**
     * Unlike the other sports, the team id here is a String and goes to setNflTeamId.
     */
    var teamId: String? = null
        set(value) {
            field = value
            setNflTeamId(value)
        }

    override var sortDirection: SortDirectionType = SortDirectionType.DESCENDING
        set(value) {
            field = value
            handleGamesSortDirection(field)
        }

    fun includePreseason(isIncludePreseason: Boolean) {
        setNflIncludePreseason(isIncludePreseason)
    }

    fun setNextGames(nextCount: Int) {
        setNflNextGames(nextCount)
    }

    fun setPastGames(pastCount: Int) {
        setNflPastGames(pastCount)
    }

    fun setShowCurrentSeason(isCurrentSeason: Boolean) {
        setNflCurrentSeason(isCurrentSeason)
    }
}
