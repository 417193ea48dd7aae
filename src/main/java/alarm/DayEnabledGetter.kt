package alarm

import app.alarm2.Alarm

/**
 * Reads one of the alarm's repeat flags; [`$id`] selects which day or day group.
 *
 * Day indices passed to [Alarm.isDaySet] start at Monday (0) and end at Sunday (6).
 */
class DayEnabledGetter(
    private val `$alarm`: Alarm,
    private val `$id`: Int
) : Function0<Boolean> {

    override operator fun invoke(): Boolean {
        val id = `$id`
        val alarm = `$alarm`
        // Ids 0 and 1 read Saturday (5) and Sunday (6), 2 and 3 read day groups, 4 to 7 read
        // Monday to Thursday; any other id, negative included, reads Friday (4).
        return when (id) {
            0 -> alarm.isDaySet(5)
            1 -> alarm.isDaySet(6)
            2 -> alarm.isWeekdays()
            3 -> alarm.isEveryDay()
            4 -> alarm.isDaySet(0)
            5 -> alarm.isDaySet(1)
            6 -> alarm.isDaySet(2)
            7 -> alarm.isDaySet(3)
            else -> alarm.isDaySet(4)
        }
    }
}
