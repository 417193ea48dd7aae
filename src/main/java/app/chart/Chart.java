/*
 * Immutable value pairing a list of chart values with an optional index list of labels. Equality,
 * hashing and text form all cover both fields, with values required and index allowed to be null.
 */
package app.chart;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Chart {

    public final List values;

    public final List index;

    public Chart(List values, ArrayList index) {
        Intrinsics.checkNotNullParameter(values, "values");
        this.values = values;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chart)) {
            return false;
        }
        Chart chart = (Chart) obj;
        if (!Intrinsics.areEqual(values, chart.values)) {
            return false;
        }
        if (!Intrinsics.areEqual(index, chart.index)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a values hash of 10 with a null index gives 0 + 10 * 31 = 310, so a missing
        // index adds 0 instead of throwing.
        return (index == null ? 0 : index.hashCode()) + values.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Chart(values=" + values + ", index=" + index + ")";
    }
}
