/*
 * Holds the step values of one week, identified by a week number and a year. WeekStepChart uses
 * year and weekNumber to place the week on the calendar and listValue as the chart values.
 */
package app.chart;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WeekStepChartData {

    public final int weekNumber;

    public final int year;

    public final List listValue;

    /**
     * Parameter order is weekNumber, year, listValue; callers must keep it, since both leading
     * arguments are plain ints.
     */
    public WeekStepChartData(int weekNumber, int year, List listValue) {
        this.weekNumber = weekNumber;
        this.year = year;
        this.listValue = listValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeekStepChartData)) {
            return false;
        }
        WeekStepChartData weekStepChartData = (WeekStepChartData) obj;
        if (weekNumber != weekStepChartData.weekNumber) {
            return false;
        }
        if (year != weekStepChartData.year) {
            return false;
        }
        if (!Intrinsics.areEqual(listValue, weekStepChartData.listValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int numHash = Integer.hashCode(weekNumber);

        // Folds weekNumber and year through HashCombiner.combineHash, then adds the list hash, so
        // all three fields feed the hash just as they feed equals.
        return listValue.hashCode() + HashCombiner.combineHash(year, numHash * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("WeekStepChartData(weekNumber=");
        sb.append(weekNumber);
        sb.append(", year=");
        sb.append(year);
        sb.append(", listValue=");
        return HashCombiner.appendValue(sb, listValue, ")");
    }
}
