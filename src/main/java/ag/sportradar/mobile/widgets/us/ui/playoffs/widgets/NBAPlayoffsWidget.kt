/*
 * Playoffs widget fixed to NBA; the base widget's getLastSeason and getAllSeasons are always
 * called with SportType.NBA.
 */
package ag.sportradar.mobile.widgets.us.ui.playoffs.widgets

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.ui.playoffs.PlayoffsWidget

import android.content.Context
import android.util.AttributeSet

class NBAPlayoffsWidget : PlayoffsWidget {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(
        context: Context, attrs: AttributeSet? = null, firstFlag: Boolean = false, secondFlag: Boolean = false
    ) : super(context, attrs, firstFlag, secondFlag)

    /**
     * Runs after the base constructor in both constructors, so the last-season request starts as
     * soon as the widget is built.
     */
    init {
        getLastSeason(SportType.NBA)
    }

    /**
     * The success callback gets the result as Any, so callers must cast it.
     */
    fun getAllSeasons(onSuccess: (Any) -> Unit, onFailure: () -> Unit) {
        getAllSeasons(SportType.NBA, onSuccess, onFailure)
    }
}
