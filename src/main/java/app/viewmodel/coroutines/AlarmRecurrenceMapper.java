/*
 * Turns a raw recurrence number back into the AlarmRecurrence constant whose getValue matches it,
 * scanning values() in declaration order, so the first match wins.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.AlarmDataWatch;

public final class AlarmRecurrenceMapper {
    public static AlarmDataWatch.AlarmRecurrence fromValue(int value) {
        AlarmDataWatch.AlarmRecurrence alarmRecurrence;
        AlarmDataWatch.AlarmRecurrence[] values = AlarmDataWatch.AlarmRecurrence.values();
        int length = values.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                alarmRecurrence = null;
                break;
            }
            alarmRecurrence = values[index];
            if (alarmRecurrence.getValue() == value) {
                break;
            }
            index++;
        }
        // A value with no matching constant yields ONCE, so this method never returns null.
        return alarmRecurrence == null ? AlarmDataWatch.AlarmRecurrence.ONCE : alarmRecurrence;
    }
}
