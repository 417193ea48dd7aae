/*
 * Immutable alarm record that encodes to an eight-byte array: id, hour, minute, recurrence value,
 * a flags byte, year, month and day. withYearAndMonth produces a copy with a new year and month.
 * equals, hashCode and toString cover all fifteen fields.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.AlarmDataWatch.AlarmRecurrence;

import app.runtime.Checks;
import strings.StringBuilderHelper;
import hashing.HashCombiner;

public final class AlarmDataWatch {
    public final int alarmId;
    public final boolean enabled;
    public final int hour;
    public final int minute;
    public final int day;
    public final AlarmRecurrence recurrence;
    public final boolean repeatSunday;
    public final boolean repeatSaturday;
    public final boolean repeatFriday;
    public final boolean repeatThursday;
    public final boolean repeatWednesday;
    public final boolean repeatTuesday;
    public final boolean repeatMonday;
    public final int year;
    public final int month;

    /**
     * Arguments run id, hour, minute, recurrence, enabled, the seven repeat flags from Sunday down
     * to Monday, then year, month and day. This order differs from the field order, so pass
     * arguments carefully; recurrence must be non-null.
     */
    public AlarmDataWatch(int alarmId, int hour, int minute, AlarmRecurrence recurrence, boolean enabled, boolean repeatSunday, boolean repeatSaturday, boolean repeatFriday, boolean repeatThursday, boolean repeatWednesday, boolean repeatTuesday, boolean repeatMonday, int year, int month, int day) {
        Checks.checkNotNullParameter(recurrence, "recurrence");
        this.alarmId = alarmId;
        this.hour = hour;
        this.minute = minute;
        this.recurrence = recurrence;
        this.enabled = enabled;
        this.repeatSunday = repeatSunday;
        this.repeatSaturday = repeatSaturday;
        this.repeatFriday = repeatFriday;
        this.repeatThursday = repeatThursday;
        this.repeatWednesday = repeatWednesday;
        this.repeatTuesday = repeatTuesday;
        this.repeatMonday = repeatMonday;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    // Copy of the alarm with the given year and month.
    public static AlarmDataWatch withYearAndMonth(AlarmDataWatch alarm, int year, int month) {
        AlarmRecurrence recurrence = alarm.recurrence;
        Checks.checkNotNullParameter(recurrence, "recurrence");
        // Every other field, including day, is copied unchanged; only year and month are replaced.
        return new AlarmDataWatch(alarm.alarmId, alarm.hour, alarm.minute, recurrence, alarm.enabled, alarm.repeatSunday, alarm.repeatSaturday, alarm.repeatFriday, alarm.repeatThursday, alarm.repeatWednesday, alarm.repeatTuesday, alarm.repeatMonday, year, month, alarm.day);
    }

    public final byte[] toByteArray() {
        // Each int is cast to byte, which keeps only its low 8 bits, so 300 becomes 44. The fifth
        // byte packs the flags: enabled 128, Sunday 64, Saturday 32, Friday 16, Thursday 8,
        // Wednesday 4, Tuesday 2, Monday 1. For example, an enabled alarm repeating Monday and
        // Friday gives 128+16+1 = 145, stored as the signed byte -111.
        return new byte[]{(byte) this.alarmId, (byte) this.hour, (byte) this.minute, (byte) this.recurrence.getValue(), (byte) ((this.enabled ? 128 : 0) + 0 + (this.repeatSunday ? 64 : 0) + (this.repeatSaturday ? 32 : 0) + (this.repeatFriday ? 16 : 0) + (this.repeatThursday ? 8 : 0) + (this.repeatWednesday ? 4 : 0) + (this.repeatTuesday ? 2 : 0) + (this.repeatMonday ? 1 : 0)), (byte) this.year, (byte) this.month, (byte) this.day};
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlarmDataWatch)) {
            return false;
        }
        AlarmDataWatch other = (AlarmDataWatch) obj;
        // recurrence is an enum constant, so == compares it by identity; all other fields are
        // primitives compared by value.
        return this.alarmId == other.alarmId && this.hour == other.hour && this.minute == other.minute && this.recurrence == other.recurrence && this.enabled == other.enabled && this.repeatSunday == other.repeatSunday && this.repeatSaturday == other.repeatSaturday && this.repeatFriday == other.repeatFriday && this.repeatThursday == other.repeatThursday && this.repeatWednesday == other.repeatWednesday && this.repeatTuesday == other.repeatTuesday && this.repeatMonday == other.repeatMonday && this.year == other.year && this.month == other.month && this.day == other.day;
    }

    public final int hashCode() {
        // Folds the fields in constructor order with multiplier 31. Each boolean adds 1 or 0
        // before the next multiply, and day is added last without one.
        int result = Integer.hashCode(this.alarmId) * 31;
        result = HashCombiner.hashInt(this.hour, result, 31);
        result = HashCombiner.hashInt(this.minute, result, 31);
        // The enum's hashCode is identity-based, so the hash of an equal alarm can differ between
        // runs of the process but not within one.
        result = (this.recurrence.hashCode() + result) * 31;
        result = (result + (this.enabled ? 1 : 0)) * 31;
        result = (result + (this.repeatSunday ? 1 : 0)) * 31;
        result = (result + (this.repeatSaturday ? 1 : 0)) * 31;
        result = (result + (this.repeatFriday ? 1 : 0)) * 31;
        result = (result + (this.repeatThursday ? 1 : 0)) * 31;
        result = (result + (this.repeatWednesday ? 1 : 0)) * 31;
        result = (result + (this.repeatTuesday ? 1 : 0)) * 31;
        result = (result + (this.repeatMonday ? 1 : 0)) * 31;
        result = HashCombiner.hashInt(this.year, result, 31);
        result = HashCombiner.hashInt(this.month, result, 31);
        return Integer.hashCode(this.day) + result;
    }

    public final String toString() {
        // The labels use short names (id, min, enable) that do not match the field names.
        StringBuilder sb = new StringBuilder("AlarmDataWatch(id=");
        sb.append(this.alarmId);
        sb.append(", hour=");
        sb.append(this.hour);
        sb.append(", min=");
        sb.append(this.minute);
        sb.append(", recurrence=");
        sb.append(this.recurrence);
        sb.append(", enable=");
        sb.append(this.enabled);
        sb.append(", repeatSunday=");
        sb.append(this.repeatSunday);
        sb.append(", repeatSaturday=");
        sb.append(this.repeatSaturday);
        sb.append(", repeatFriday=");
        sb.append(this.repeatFriday);
        sb.append(", repeatThursday=");
        sb.append(this.repeatThursday);
        sb.append(", repeatWednesday=");
        sb.append(this.repeatWednesday);
        sb.append(", repeatTuesday=");
        sb.append(this.repeatTuesday);
        sb.append(", repeatMonday=");
        sb.append(this.repeatMonday);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", day=");
        return StringBuilderHelper.appendWithSuffix(sb, this.day, ")");
    }
}
