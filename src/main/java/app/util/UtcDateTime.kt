package app.util

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The same instant seen in UTC, as the back end expects dates (steps logs, their ranges). The
 * millis do not change, only the zone the fields are read in.
 */
fun DateTime.toUtcDateTime(): DateTime = withZone(DateTimeZone.UTC)
