/*
 * Holds one alarm, works out how many minutes remain until it next rings, and writes itself to an
 * Android Parcel. The constructor builds dayEntries, seven pairs of a Calendar weekday number and
 * a function returning Boolean. minutesUntilNext walks those pairs from today's weekday, gives
 * each day whose function returns true a candidate time, and lets updateMinutesLeft keep the
 * smallest positive gap in minutesLeft. With no recurrence bits set it uses the stored year, month
 * and day instead. Each call clears and refills minutesLeft and pending, so those fields reflect
 * the last call.
 */
package app.alarm2;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import app.nba.parcel.TypedParcelCreator;
import kotlin.jvm.functions.Function0;

public final class Alarm implements Parcelable {
    /**
     * ParcelCreator case 0 rebuilds each alarm in a list through this creator, so its reads must
     * follow the field order of writeToParcel.
     */
    public static final Parcelable.Creator<Alarm> CREATOR = new TypedParcelCreator(29);
    /**
     * Seven pairs in Monday-to-Sunday order; each pair's list position equals the number passed to
     * SendLogBatchesContinuation, and minutesUntilNext relies on the size being 7 for its % 7
     * wrap.
     */
    public final List dayEntries;
    /**
     * Last result of minutesUntilNext, or null when no positive gap was found; equals and hashCode
     * include it, so otherwise identical alarms can differ after computing.
     */
    public Integer minutesLeft;
    public String name;
    public int day;

    /**
     * Bit mask of repeat days read by isDaySet, bits 0 to 6 paired with Monday to Sunday in
     * dayEntries; zero makes the alarm a one-off on year, month and day.
     */
    public int recurrence;
    public AlarmStatus status;
    /**
     * Starts true; for a one-off alarm minutesUntilNext sets it false when the stored date has
     * passed and a date one week later is used instead.
     */
    public boolean pending;
    public int minute;
    public int year;
    /**
     * Passed straight to Calendar.MONTH, so it is zero-based: 0 is January.
     */
    public int month;
    public int hour;
    public int id;


    /**
     * name and status must be non-null; minutesLeft may be null.
     */
    public Alarm(int id, String name, int hour, int minute, AlarmStatus status, int recurrence, int year, int month, int day, Integer minutesLeft) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.name = name;
        this.hour = hour;
        this.minute = minute;
        this.status = status;
        this.recurrence = recurrence;
        this.year = year;
        this.month = month;
        this.day = day;
        this.minutesLeft = minutesLeft;

        // Calendar day of week (Monday first) paired with a check of the matching recurrence bit
        this.dayEntries = uk.e.F(new Pair[]{new Pair(2, new SendLogBatchesContinuation(this, 0)), new Pair(3, new SendLogBatchesContinuation(this, 1)), new Pair(4, new SendLogBatchesContinuation(this, 2)), new Pair(5, new SendLogBatchesContinuation(this, 3)), new Pair(6, new SendLogBatchesContinuation(this, 4)), new Pair(7, new SendLogBatchesContinuation(this, 5)), new Pair(1, new SendLogBatchesContinuation(this, 6))});
        // Every new Alarm, including one built by copy$default, starts pending.
        this.pending = true;
    }

    /**
     * Leaves minutesLeft null.
     */
    public Alarm(int id, String name, int hour, int minute, AlarmStatus status, int recurrence, int year, int month, int day) {
        this(id, name, hour, minute, status, recurrence, year, month, day, null);
    }

    /**
     * Each bit of i takes one field from alarm: 1 id, 2 name, 4 hour, 8 minute, 16 status, 32
     * recurrence, 64 year, 128 month, 256 day, and 512 replaces num with alarm.minutesLeft. A
     * cleared bit leaves 0 or null, and a null name or status then fails the not-null checks.
     * Example: i = 1023 copies every field.
     */
    public static Alarm copy$default(Alarm alarm, Integer num, int i) {
        int id = (i & 1) != 0 ? alarm.id : 0;
        String name = (i & 2) != 0 ? alarm.name : null;
        int hour = (i & 4) != 0 ? alarm.hour : 0;
        int minute = (i & 8) != 0 ? alarm.minute : 0;
        AlarmStatus status = (i & 16) != 0 ? alarm.status : null;
        int recurrence = (i & 32) != 0 ? alarm.recurrence : 0;
        int year = (i & 64) != 0 ? alarm.year : 0;
        int month = (i & 128) != 0 ? alarm.month : 0;
        int day = (i & 256) != 0 ? alarm.day : 0;
        if ((i & 512) != 0) {
            num = alarm.minutesLeft;
        }
        alarm.getClass();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(status, "status");
        return new Alarm(id, name, hour, minute, status, recurrence, year, month, day, num);
    }

    /**
     * Both calendars are in UTC, and offsetInSeconds moves "now" forward or back before comparing.
     * Returns the minutes to the nearest future ring, or null when no candidate gives a positive
     * gap.
     */
    public final Integer minutesUntilNext(int offsetInSeconds) {
        Object tempResult = null;
        // Cleared first so that updateMinutesLeft starts a new minimum instead of comparing
        // against the previous result.
        this.minutesLeft = null;
        Calendar calendarNow = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar calendarAlarm = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendarNow.add(Calendar.SECOND, offsetInSeconds);
        if (!hasNoRecurrence()) {
            List list = this.dayEntries;
            for (Object result : list) {
                // The first element of each pair is a Calendar weekday, 1 for Sunday up to 7 for
                // Saturday.
                if (((Number) ((Pair) result).getFirst()).intValue() == calendarNow.get(Calendar.DAY_OF_WEEK)) {
                    tempResult = result;
                    break;
                }
            }
            Intrinsics.checkNotNullParameter(list, "<this>");
            // Each weekday 1 to 7 occurs once in dayEntries, so the index found is always in 0..6.
            int indexOfListToIterate = list.indexOf(tempResult);
            // Example: on a Wednesday the start index is 2 and the loop visits 2, 3, 4, 5, 6, then
            // wraps to 0 and 1 and stops after index 2, which is Wednesday of the following week.
            // That is eight visits, so today's own time is tried both this week and next.
            int stopIndex = indexOfListToIterate;
            // Walk the days from today onward; wrapping past the last entry moves to the next week
            do {
                Pair element = (Pair) list.get(indexOfListToIterate);
                if ((Boolean) ((Function0) element.getSecond()).invoke()) {
                    // Setting DAY_OF_WEEK moves within the calendar's current week, so a candidate
                    // can fall before now; updateMinutesLeft drops gaps that are not positive.
                    calendarAlarm.set(Calendar.DAY_OF_WEEK, ((Number) element.getFirst()).intValue());
                    calendarAlarm.set(Calendar.HOUR_OF_DAY, hour);
                    calendarAlarm.set(Calendar.MINUTE, minute);
                    updateMinutesLeft(calendarAlarm, calendarNow);
                }
                indexOfListToIterate++;
                indexOfListToIterate %= 7;
                // After a wrap, the days before today are tried a week later, and stopIndex moves
                // up one so the end test still lands on today's entry.
                if (indexOfListToIterate == 0) {
                    calendarAlarm.add(Calendar.WEEK_OF_YEAR, 1);
                    stopIndex++;
                }
            // Starting on the last entry, stopIndex reaches 8 at the second wrap; 8 % 8 ends the
            // loop at index 0 once that entry has been revisited.
            } while (indexOfListToIterate != stopIndex % 8);
        } else {
            // For a one-off alarm, pending stays true only when its own date is still ahead.
            pending = true;
            calendarAlarm.set(Calendar.YEAR, year);
            calendarAlarm.set(Calendar.MONTH, month);
            calendarAlarm.set(Calendar.DAY_OF_MONTH, day);
            // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE.
            calendarAlarm.set(11, hour);
            calendarAlarm.set(12, minute);
            updateMinutesLeft(calendarAlarm, calendarNow);
            if (minutesLeft == null) {
                pending = false;
                // 3 is Calendar.WEEK_OF_YEAR: a date already past is tried again one week later.
                calendarAlarm.add(3, 1);
                updateMinutesLeft(calendarAlarm, calendarNow);
            }
        }
        return minutesLeft;
    }

    public final boolean isEveryDay() {
        return isDaySet(0) && isDaySet(1) && isDaySet(2) && isDaySet(3) && isDaySet(4) && isDaySet(5) && isDaySet(6);
    }

    /**
     * Shifts bit dayOfWeek down to the bottom and tests it; e.g. recurrence 5 (binary 101) sets
     * days 0 and 2. Callers here pass only 0 to 6.
     */
    public final boolean isDaySet(int dayOfWeek) {
        return (recurrence >> dayOfWeek) % 2 == 1;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean hasNoRecurrence() {
        return !isDaySet(0) && !isDaySet(1) && !isDaySet(2) && !isDaySet(3) && !isDaySet(4) && !isDaySet(5) && !isDaySet(6);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Alarm)) {
            return false;
        }
        Alarm alarm = (Alarm) other;
        if (this.id != alarm.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, alarm.name)) {
            return false;
        }
        if (this.hour != alarm.hour) {
            return false;
        }
        if (this.minute != alarm.minute) {
            return false;
        }
        if (this.status != alarm.status) {
            return false;
        }
        if (this.recurrence != alarm.recurrence) {
            return false;
        }
        if (this.year != alarm.year) {
            return false;
        }
        if (this.month != alarm.month) {
            return false;
        }
        if (this.day != alarm.day) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minutesLeft, alarm.minutesLeft)) {
            return false;
        }
        return true;
    }

    /**
     * True only when bits 0 to 4 are set and bits 5 and 6 are clear, e.g. recurrence 31; higher
     * bits are not looked at.
     */
    public final boolean isWeekdays() {
        return isDaySet(0) && isDaySet(1) && isDaySet(2) && isDaySet(3) && isDaySet(4) && !isDaySet(5) && !isDaySet(6);
    }

    /**
     * Keeps the smallest positive gap seen since minutesLeft was last cleared. Division by 60000
     * truncates, so a gap of 59 seconds gives 0 and is ignored.
     */
    public final void updateMinutesLeft(Calendar calendarAlarm, Calendar calendarNow) {
        int minutesToNext = (int) ((calendarAlarm.getTimeInMillis() - calendarNow.getTimeInMillis()) / 60000);
        if (minutesToNext > 0) {
            if (minutesLeft != null) {
                if (minutesToNext < minutesLeft) {
                    this.minutesLeft = minutesToNext;
                }
            } else {
                this.minutesLeft = minutesToNext;
            }
        }
    }

    /**
     * Builds the stored date at hour:minute:00 in UTC, then adds the offset; milliseconds keep the
     * current instant's value. A null offset throws NullPointerException when unboxed.
     */
    public final Calendar toCalendar(Integer currentOffsetInSeconds) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.add(Calendar.SECOND, currentOffsetInSeconds);
        return calendar;
    }

    @Override
    public final int hashCode() {
        // Covers the same fields as equals, so equal alarms hash alike; dayEntries and pending are
        // left out of both.
        int result = Integer.hashCode(this.id) * 31;
        result = HashCombiner.hashString(this.name, result, 31);
        result = HashCombiner.hashInt(this.hour, result, 31);
        result = HashCombiner.hashInt(this.minute, result, 31);
        result = (this.status.hashCode() + result) * 31;
        result = HashCombiner.hashInt(this.recurrence, result, 31);
        result = HashCombiner.hashInt(this.year, result, 31);
        result = HashCombiner.hashInt(this.month, result, 31);
        result = HashCombiner.hashInt(this.day, result, 31);
        return result + (this.minutesLeft == null ? 0 : this.minutesLeft.hashCode());
    }

    @Override
    public final String toString() {
        int alarmId = this.id;
        String alarmName = this.name;
        int alarmHour = this.hour;
        int alarmMinute = this.minute;
        AlarmStatus alarmStatus = this.status;
        int recurrence = this.recurrence;
        int year = this.year;
        int month = this.month;
        int day = this.day;
        Integer minutesLeft = this.minutesLeft;
        StringBuilder stringBuilder = new StringBuilder("Alarm(id=");
        stringBuilder.append(alarmId);
        stringBuilder.append(", name=");
        stringBuilder.append(alarmName);
        stringBuilder.append(", hour=");
        stringBuilder.append(alarmHour);
        stringBuilder.append(", minute=");
        stringBuilder.append(alarmMinute);
        stringBuilder.append(", status=");
        stringBuilder.append(alarmStatus);
        stringBuilder.append(", recurrence=");
        stringBuilder.append(recurrence);
        stringBuilder.append(", year=");
        stringBuilder.append(year);
        stringBuilder.append(", month=");
        stringBuilder.append(month);
        stringBuilder.append(", day=");
        stringBuilder.append(day);
        stringBuilder.append(", minutesLeft=");
        stringBuilder.append(minutesLeft);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes id, name, hour, minute, status by constant name, recurrence, year, month and day,
        // then a presence flag, 0 or 1, with minutesLeft following only after 1. dayEntries and
        // pending are not written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeInt(this.hour);
        parcel.writeInt(this.minute);
        parcel.writeString(this.status.name());
        parcel.writeInt(this.recurrence);
        parcel.writeInt(this.year);
        parcel.writeInt(this.month);
        parcel.writeInt(this.day);
        if (this.minutesLeft == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(this.minutesLeft.intValue());
    }
    /**
     * Whether the alarm rings. value is the number the watch and the backend carry for it (1 on,
     * 0 off).
     */
    public enum AlarmStatus {
        DISABLED(0),
        ENABLED(1);

        private final int value;

        AlarmStatus(int value) {
            this.value = value;
        }

        public final int getValue() {
            return this.value;
        }

        /** The status carried as {@code value}; DISABLED for any other number. */
        public static AlarmStatus fromValue(int value) {
            return AlarmStatusLookup.fromValue(value);
        }
    }
}
