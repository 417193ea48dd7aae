/*
 * Schedule widget fixed to NHL that forwards a chosen team to the base widget.
 */
package ag.sportradar.mobile.widgets.us.ui.schedule.widgets

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType

import android.content.Context
import android.util.AttributeSet

class NHLScheduleWidget(
    context: Context, attrs: AttributeSet? = null
) : ScheduleWidget(context, attrs) {

    override val sportType: SportType = SportType.NHL

    var teamId: Long? = null
        set(value) {
            field = value
            setUniqueTeamId(value)
        }
}
