/*
 * Immutable value pairing a list of chart values with a two-argument function, built from a
 * ComposableLambda and kept in index. Equality and hashing cover both fields, so two entries match
 * only when their values are equal and their index objects compare equal.
 */
package app.chart;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambda;

import java.util.List;

public final class ChartComposable {

    public final List values;

    public final Function2 index;

    public ChartComposable(List values, ComposableLambda index) {
        Intrinsics.checkNotNullParameter(values, "values");
        this.values = values;
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChartComposable)) {
            return false;
        }
        ChartComposable chartComposable = (ChartComposable) obj;
        if (!Intrinsics.areEqual(values, chartComposable.values)) {
            return false;
        }
        if (!Intrinsics.areEqual(index, chartComposable.index)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same scheme as Chart: the values hash times 31, plus the index hash, or plus 0 when
        // index is null.
        return (index == null ? 0 : index.hashCode()) + values.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ChartComposable(values=" + values + ", index=" + index + ")";
    }
}
