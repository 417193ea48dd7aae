package crest

import ag.sportradar.mobile.widgets.us.domain.models.enums.SportType
import ag.sportradar.mobile.widgets.us.utils.loadCrest
import ag.sportradar.mobile.widgets.us.utils.setCrestBackground
import ag.sportradar.mobile.widgets.us.utils.withStyledRange
import android.text.SpannableString
import android.view.View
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

    /**
     * One team's crest in [view]. The two trailing ints are what the compiled callers pass for the
     * call's left-out arguments (an unset placeholder and the defaults mask); the crest is loaded
     * the same way whatever they hold.
     */
    @JvmStatic
    fun loadCrest(view: ImageView, teamId: Long?, sportType: SportType?, placeholder: Int, mask: Int) {
        view.loadCrest(teamId, sportType)
    }

    /** The crest view on a filled circle of [color], [padding] pixels inside its edge. */
    @JvmStatic
    fun applyCrestBackground(view: View, color: Int?, padding: Int?) {
        view.setCrestBackground(color, padding)
    }

    /** As [applyCrestBackground]. */
    @JvmStatic
    fun setCrestBackground(view: View, color: Int?, padding: Int?) {
        view.setCrestBackground(color, padding)
    }

    /**
     * A team's full name, "name market", with its first [nameLength] characters (the name) in
     * bold; the plain text when that range does not fit. The last argument is not used.
     */
    @JvmStatic
    fun ellipsize(text: String, nameLength: Int, @Suppress("UNUSED_PARAMETER") unused: Any?): CharSequence =
        text.withStyledRange(0, nameLength) ?: text

    /** As [applyCrestBackground]: the crest on a filled circle of [color], [padding] pixels inside its edge. */
    @JvmStatic
    fun setPlaceholder(view: View, color: Int?, padding: Int?) {
        view.setCrestBackground(color, padding)
    }

    /** [text] with the characters from [start] to [end] in bold; null when the range does not fit the text. */
    @JvmStatic
    fun styledText(text: String, start: Int, end: Int): SpannableString? = text.withStyledRange(start, end)
}
