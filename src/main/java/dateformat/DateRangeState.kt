package dateformat

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale

/**
 * A moment in time as milliseconds since the epoch ([value]); its calendar fields are read in the
 * device's time zone and its names in the device's language.
 */
data class DateRangeState(val value: Long) {

    /** A calendar name: its number (Monday = 1, January = 1) and its full and short local names. */
    class Name(val index: Int, val localName: String, val localShortName: String)

    private val local: ZonedDateTime
        get() = Instant.ofEpochMilli(value).atZone(ZoneId.systemDefault())

    val dayOfMonth: Int
        get() = local.dayOfMonth

    val dayOfWeek: Name
        get() = local.dayOfWeek.let {
            Name(
                it.value,
                it.getDisplayName(TextStyle.FULL, Locale.getDefault()),
                it.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            )
        }

    val month: Name
        get() = local.month.let {
            Name(
                it.value,
                it.getDisplayName(TextStyle.FULL, Locale.getDefault()),
                it.getDisplayName(TextStyle.SHORT, Locale.getDefault())
            )
        }

    val year: Int
        get() = local.year
}
