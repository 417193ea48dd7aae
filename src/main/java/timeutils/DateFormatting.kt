package timeutils

import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

/** The date-time as ISO 8601 text with milliseconds and offset, e.g. 2024-03-01T08:30:00.000Z. */
fun DateTime.formatDate(): String = ISODateTimeFormat.dateTime().print(this)
