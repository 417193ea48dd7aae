/*
 * Value key for one calendar day, built from day, month and year numbers. equals and hashCode both
 * use all three fields, so two keys match exactly when every field matches, and it can key a hash
 * map.
 */
package app.dorvirix;

import hashing.HashCombiner;
import strings.StringBuilderHelper;

public final class DayKey {

    public final int day;
    public final int month;
    public final int year;

    public DayKey(int day, int month, int year) {
        this.day = day;
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DayKey)) {
            return false;
        }
        DayKey other = (DayKey) object;
        // All three fields must match, and the fields are compared in the order day, month, year.
        if (this.day == other.day && this.month == other.month && this.year == other.year) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is built up from day, then month, then year, with each step scaled by 31
        // through HashCombiner.combine, so swapping day and month usually changes the hash.
        return Integer.hashCode(this.year) + ((HashCombiner.combine(this.month, Integer.hashCode(this.day) * 31, 31)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DayKey(day=");
        sb.append(this.day);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", year=");
        // Prints the three numbers as stored, with no padding or range checks.
        return StringBuilderHelper.appendAndBuild(sb, this.year, ")");
    }
}
