package app.teams

import app.alarm.ui.WidgetComposables
import app.nba.parcel.NbaGame
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.chronosnba.presentation.feature.nba.NbaViewModel
import org.joda.time.DateTime

// The NBA card's game dates and times, in the user's time zone and date and time formats (the
// widget's NbaWidgetPartialState).

private fun NbaWidgetPartialState.scheduledAt(game: NbaGame?): DateTime? {
    val scheduled = game?.scheduled ?: return null
    val zone = WidgetComposables.resolveTimeZone(t1)
    return NbaViewModel.parseGameTimeMillis(scheduled, zone)?.let { DateTime(it, zone) }
}

/** The day of [game] in the user's date format; empty without a game. */
fun NbaWidgetPartialState.gameDate(game: NbaGame?): String = scheduledAt(game)?.toString(dateFormat.getDateStringPattern()).orEmpty()

/** The start time of [game] on the user's clock (24 or 12 hours); empty without a game. */
fun NbaWidgetPartialState.gameTime(game: NbaGame?): String =
    scheduledAt(game)?.toString(if (timeFormat == TimeFormat.H24) "HH:mm" else "h:mm a").orEmpty()
