/*
 * Reports whether the given day index is set on the wrapped alarm.
 */
package app.alarm2

class WeekdayEnabledReference(
    private val alarm: Alarm,
    private val dayIndex: Int,
) {
    operator fun invoke(): Boolean = alarm.isDaySet(dayIndex)
}
