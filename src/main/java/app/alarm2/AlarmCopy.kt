package app.alarm2

/** A new alarm with the same values, so an edit can work on it before it replaces this one. */
fun Alarm.copy(): Alarm = Alarm(id, name, hour, minute, status, recurrence, year, month, day, minutesLeft)
