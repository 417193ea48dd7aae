/*
 * Reads a game's scheduled text as epoch milliseconds, giving null when the text is absent or does
 * not fit the pattern.
 */
package ag.sportradar.mobile.widgets.us.domain.models

import ag.sportradar.mobile.widgets.us.data.model.nfl.Game
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

fun Game.getStartTime(): Long? {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
    return try {
        scheduled?.let { sdf.parse(it)?.time }
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}
