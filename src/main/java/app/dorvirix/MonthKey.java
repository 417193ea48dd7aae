/*
 * Value key for a month within a year, compared and hashed on both numbers.
 */
package app.dorvirix;

import strings.StringBuilderHelper;

public final class MonthKey {

    public final int month;
    public final int year;

    public MonthKey(int month, int year) {
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MonthKey)) {
            return false;
        }
        MonthKey other = (MonthKey) object;
        // The month and the year must both match. A key for month 3 of year 7 never equals month 3
        // of year 8.
        if (this.month == other.month && this.year == other.year) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is month*31 + year. For month 3
        // and year 7 that is 93 + 7 = 100. Month 1 with year 31 and month 2 with year 0 both give
        // 62, and equals still tells them apart.
        return Integer.hashCode(this.year) + (((Integer.hashCode(this.month) * 31)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MonthKey(month=");
        sb.append(this.month);
        sb.append(", year=");
        return StringBuilderHelper.appendAndBuild(sb, this.year, ")");
    }
}
