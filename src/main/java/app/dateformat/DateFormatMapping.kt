package app.dateformat

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.tissotble.models.TimeDateSettingsWatch.DateFormatWatch

/** The app's date format as the watch's constant (the same order of day, month and year). */
fun DateFormat.toWatchDateFormat(): DateFormatWatch = when (this) {
    DateFormat.DD_MM_YY -> DateFormatWatch.DD_MM_YY
    DateFormat.MM_DD_YY -> DateFormatWatch.MM_DD_YY
    DateFormat.YY_MM_DD -> DateFormatWatch.YY_MM_DD
}
