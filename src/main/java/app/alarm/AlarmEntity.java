/*
 * Immutable alarm record tied to a watch by serial number, with time, status, recurrence and a
 * date as plain ints. Equality and hashing use all ten fields, so two records match only when
 * every field does.
 */
package app.alarm;

import dl.b_2;

public final class AlarmEntity {

    public final int id;

    public final String watchSerialNumber;

    public final String name;

    public final int hour;

    public final int minute;

    public final int status;

    public final int recurrence;

    public final int year;

    public final int month;

    public final int day;

    public AlarmEntity(int id, String watchSerialNumber, String name, int hour, int minute,
                        int status, int recurrence, int year, int month, int day) {
        // The int fields below are stored as given; no range is checked for hour, minute, month,
        // day or year.
        b_2.m(watchSerialNumber, "watchSerialNumber");
        b_2.m(name, "name");
        this.id = id;
        this.watchSerialNumber = watchSerialNumber;
        this.name = name;
        this.hour = hour;
        this.minute = minute;
        this.status = status;
        this.recurrence = recurrence;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AlarmEntity)) return false;
        AlarmEntity that = (AlarmEntity) other;
        // Ids are compared first, then the two strings, then the remaining ints; this is the same
        // set of ten fields that hashCode mixes in.
        if (this.id != that.id) return false;
        if (!b_2.e(this.watchSerialNumber, that.watchSerialNumber)) return false;
        if (!b_2.e(this.name, that.name)) return false;
        return this.hour == that.hour &&
               this.minute == that.minute &&
               this.status == that.status &&
               this.recurrence == that.recurrence &&
               this.year == that.year &&
               this.month == that.month &&
               this.day == that.day;
    }

    public int hashCode() {
        // Integer.hashCode(id) is id itself, and each later field is folded in as result * 31 +
        // value; int overflow simply wraps.
        int result = Integer.hashCode(this.id);
        // A null serial number or name would throw NullPointerException here.
        result = result * 31 + this.watchSerialNumber.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.hour;
        result = result * 31 + this.minute;
        result = result * 31 + this.status;
        result = result * 31 + this.recurrence;
        result = result * 31 + this.year;
        result = result * 31 + this.month;
        return result * 31 + this.day;
    }

    public String toString() {
        // For id 3, hour 7 and minute 30 the text starts "AlarmEntity(id=3, watchSerialNumber="
        // and later has ", hour=7, minute=30".
        StringBuilder sb = new StringBuilder("AlarmEntity(id=");
        sb.append(this.id);
        sb.append(", watchSerialNumber=");
        sb.append(this.watchSerialNumber);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", hour=");
        sb.append(this.hour);
        sb.append(", minute=");
        sb.append(this.minute);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", recurrence=");
        sb.append(this.recurrence);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(')');
        return sb.toString();
    }
}
