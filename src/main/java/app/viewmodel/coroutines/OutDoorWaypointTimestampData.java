/*
 * One waypoint record, a subtype of OutDoorWaypointData, storing a date and time as six separate
 * ints from year to second, with field-by-field equality and a 31-based hash.
 */
package app.viewmodel.coroutines;

import hashing.HashCombiner;
public final class OutDoorWaypointTimestampData extends OutDoorWaypointData {
    public final int year;
    public final int month;
    public final int day;
    public final int hour;
    public final int minute;
    public final int second;

    /**
     * No calendar check is made, so values such as month 13 or second 75 are stored unchanged and
     * still compare normally.
     */
    public OutDoorWaypointTimestampData(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof OutDoorWaypointTimestampData)) return false;

        OutDoorWaypointTimestampData that = (OutDoorWaypointTimestampData) other;
        if (this.year != that.year) return false;

        if (this.month != that.month) return false;

        if (this.day != that.day) return false;

        if (this.hour != that.hour) return false;

        if (this.minute != that.minute) return false;

        return this.second == that.second;
    }

    public int hashCode() {
        // The year seeds the hash, and month through minute are folded in with
        // HashCombiner.combineInt and 31. The second is added last through Integer.hashCode, which
        // returns the int itself, so timestamps that differ only by one second hash exactly 1
        // apart.
        int result = Integer.hashCode(this.year) * 31 ;

        result = HashCombiner.combineInt(this.month, result, 31);
        result = HashCombiner.combineInt(this.day, result, 31);
        result = HashCombiner.combineInt(this.hour, result, 31);
        result = HashCombiner.combineInt(this.minute, result, 31);
        result = result + Integer.hashCode(this.second);

        return result;
    }

    public String toString() {
        return "OutDoorWaypointTimestampDataWatch(year=" + this.year + ", month=" + this.month + ", day=" + this.day + ", hour=" + this.hour + ", minute=" + this.minute + ", second=" + this.second + ")";
    }
}
