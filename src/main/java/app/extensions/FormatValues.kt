package app.extensions

import com.fenbetia.chronosnba.domain.model.enumeration.DateFormat
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat

/** The number the settings table and the sync API carry for this date format. */
fun DateFormat.toIntValue(): Int = remoteValue

/** The number the settings table and the sync API carry for this time format. */
fun TimeFormat.toIntValue(): Int = remoteValue
