/*
 * Holds one month's step values together with the month and year they belong to. MonthStepChart
 * turns the year and month into per-day labels, while equality, hashing and toString cover all
 * three fields.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilderHelper;

import java.time.Month;
import java.util.List;

public final class MonthStepChartData {

    public final List listValue;

    public final int year;

    public final Month month;

    public MonthStepChartData(List listValue, Month month, int year) {
        this.listValue = listValue;
        // Only month is null-checked; a null listValue is accepted here and fails later in
        // hashCode.
        Intrinsics.checkNotNullParameter(month, "month");
        this.month = month;
        this.year = year;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthStepChartData)) {
            return false;
        }
        MonthStepChartData stepChartData = (MonthStepChartData) obj;
        if (!Intrinsics.areEqual(listValue, stepChartData.listValue)) {
            return false;
        }
        if (month != stepChartData.month) {
            return false;
        }
        if (year != stepChartData.year) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in listValue, then month, then year: for hashes 2 and 5 and year 2013 the result
        // is (2 * 31 + 5) * 31 + 2013 = 4090.
        return Integer.hashCode(year) + (month.hashCode() + listValue.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MonthStepChartData(listValue=");
        sb.append(listValue);
        sb.append(", month=");
        sb.append(month);
        sb.append(", year=");
        return StringBuilderHelper.appendInt(sb, year, ")");
    }


}
