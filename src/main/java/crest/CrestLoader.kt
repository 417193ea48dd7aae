package crest

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.utils.loadCrest
import android.widget.ImageView

/**
 * Loads the crests of a match's two teams (the views showing team 1 and team 2); both go through
 * the widgets' crest URL (loadCrest), which clears the view when the team or URL is unknown.
 */
object CrestLoader {
    @JvmStatic
    fun loadTeam1Crest(view: ImageView, teamId: Long?, sportType: SportType?) {
        view.loadCrest(teamId, sportType)
    }

    @JvmStatic
    fun loadTeam2Crest(view: ImageView, teamId: Long?, sportType: SportType?) {
        view.loadCrest(teamId, sportType)
    }
}
