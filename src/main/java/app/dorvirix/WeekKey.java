/*
 * Value key holding only a week-of-year number. No year is stored, so week 5 of one year equals
 * week 5 of another. Integer.hashCode returns the value itself, so the key for week 5 hashes to 5.
 */
package app.dorvirix;

import strings.StringBuilderHelper;

public final class WeekKey {

    public final int weekOfYear;

    public WeekKey(int weekOfYear) {
        this.weekOfYear = weekOfYear;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof WeekKey)) {
            return false;
        }
        if (this.weekOfYear == ((WeekKey) object).weekOfYear) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.weekOfYear);
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendAndBuild(new StringBuilder("WeekKey(weekOfYear="), this.weekOfYear, ")");
    }
}
