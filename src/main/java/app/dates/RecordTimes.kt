package app.dates

import org.joda.time.DateTime

/** Each steps log lasts one quarter of an hour: the time the record after [start] begins. */
fun nextRecordTime(start: DateTime): DateTime = start.plusMinutes(15)
