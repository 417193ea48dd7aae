/*
 * Value object for an indexed step period with day, optional week, month and year. equals and
 * hashCode cover all five fields. The four-argument constructor fills the week with 0 instead of
 * leaving it null.
 */
package app.dorvirix;

import dl.b_2;
import hashing.HashCombiner;
import strings.StringBuilderHelper;

public final class StepsPeriodPlaceholder {

    public final int index;
    public final int day;
    /**
     * The only nullable field. A null week adds 0 to the hash.
     */
    public final Integer week;
    public final int month;
    public final int year;

    public StepsPeriodPlaceholder(int index, int day, Integer week, int month, int year) {
        this.index = index;
        this.day = day;
        this.week = week;
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepsPeriodPlaceholder)) {
            return false;
        }
        StepsPeriodPlaceholder other = (StepsPeriodPlaceholder) obj;
        // The week is compared through b_2.e because it is a boxed Integer, which may be null.
        if (this.index == other.index && this.day == other.day && b_2.e(this.week, other.week) && this.month == other.month && this.year == other.year) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int dayHash = HashCombiner.combine(this.day, Integer.hashCode(this.index) * 31, 31);
        Integer num = this.week;
        // The hash folds index, day, week, month and year in that order. A null week and a week of
        // 0 contribute the same 0, so those keys can share a hash.
        return Integer.hashCode(this.year) + ((HashCombiner.combine(this.month, ((num == null ? 0 : num.hashCode()) + dayHash) * 31, 31)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StepsPeriodPlaceholder(index=");
        sb.append(this.index);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(", week=");
        sb.append(this.week);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", year=");
        return StringBuilderHelper.appendAndBuild(sb, this.year, ")");
    }

    public StepsPeriodPlaceholder(int index, int day, int month, int year) {
        // The 0 is boxed to Integer 0, so periods built here always have a non-null week.
        this(index, day, 0, month, year);
    }
}
