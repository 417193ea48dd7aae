package timeparsing

import org.joda.time.DateTime

/** A point in time read from a feed's date text. */
class ParsedDate(val epochMillis: Long)

/**
 * Reads an ISO-8601 date-time with its offset (as the feeds send it, e.g.
 * "2024-01-07T18:00:00+00:00"); null when the text is not one.
 */
fun String.parseDate(): ParsedDate? =
    try {
        ParsedDate(DateTime.parse(this).millis)
    } catch (e: IllegalArgumentException) {
        null
    }
