/*
 * Schedule widget fixed to MLB that forwards a chosen team to the base widget.
 */
package ag.sportradar.mobile.widgets.us.ui.schedule.widgets

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType

import android.content.Context
import android.util.AttributeSet

class MLBScheduleWidget(
    context: Context, attrs: AttributeSet? = null
) : ScheduleWidget(context, attrs) {

    override val sportType: SportType = SportType.MLB

    var teamId: Long? = null
        set(value) {
            field = value
            setUniqueTeamId(value)
        }
}
