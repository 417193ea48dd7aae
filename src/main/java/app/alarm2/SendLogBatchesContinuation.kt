package app.alarm2

/**
 * The check paired with one weekday in an alarm's dayEntries: whether the alarm's recurrence has
 * the bit of that weekday ([dayIndex] 0 is Monday, 6 Sunday) set ([Alarm.isDaySet]).
 */
class SendLogBatchesContinuation(private val alarm: Alarm, private val dayIndex: Int) : () -> Boolean {
    override fun invoke(): Boolean = alarm.isDaySet(dayIndex)
}
