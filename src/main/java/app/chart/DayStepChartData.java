/*
 * Holds the step values of one day for a chart. Equality and hashing depend only on listValue, and
 * toString writes the list between a fixed prefix and a closing parenthesis.
 */
package app.chart;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DayStepChartData {

    public final List listValue;

    public DayStepChartData(List listValue) {
        this.listValue = listValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DayStepChartData)) {
            return false;
        }
        DayStepChartData chartData = (DayStepChartData) obj;
        if (!Intrinsics.areEqual(listValue, chartData.listValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // listValue is not checked in the constructor, so a null list makes hashCode throw.
        return listValue.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DayStepChartData(listValue=");
        return HashCombiner.appendValue(sb, listValue, ")");
    }
}
