package app.timeformat

import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.TimeFormatWatch

/** The app's time format as the watch's constant (12 or 24 hours). */
fun TimeFormat.toWatchTimeFormat(): TimeFormatWatch = when (this) {
    TimeFormat.H12 -> TimeFormatWatch.TWELVE_HOURS
    TimeFormat.H24 -> TimeFormatWatch.TWENTY_FOUR_HOURS
}
