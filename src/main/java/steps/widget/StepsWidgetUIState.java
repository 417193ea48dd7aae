/*
 * Immutable snapshot of everything the steps widget shows, replaced whole on each change. copy
 * builds a new snapshot from an old one, using a bit mask to pick for each field whether it keeps
 * the old value or takes the argument; updates to the view model's state go through it. Equality
 * and hashing cover all eleven fields, so two snapshots with the same content compare equal.
 */
package steps.widget;

import com.fenbetia.chronosnba.domain.model.enumeration.DistanceUnit;
import com.fenbetia.chronosnba.domain.model.enumeration.TimeFormat;
import com.fenbetia.chronosnba.presentation.feature.widgets.WidgetState;

import java.util.ArrayList;
import java.util.List;

public final class StepsWidgetUIState {
    public final WidgetState state;
    public final boolean isSelected;
    public final int steps;
    public final int newSteps;
    public final int targetSteps;
    /**
     * Per-hour step totals; the refresh fills it with 24 entries, index 0 being the day's first
     * hour.
     */
    public final List stepsList;
    public final double distance;
    /**
     * Raw distance converted to kilometres or miles per distanceUnit, kept next to the raw value
     * in distance.
     */
    public final double distanceFormatted;
    public final DistanceUnit distanceUnit;
    public final int calories;
    public final TimeFormat timeFormat;

    /**
     * Kotlin's checkNotNullParameter throws on a null state, stepsList, distanceUnit or
     * timeFormat, so those fields are never null.
     */
    public StepsWidgetUIState(WidgetState state, boolean isSelected, int steps, int newSteps, int targetSteps, List stepsList, double d, double d2, DistanceUnit distanceUnit, int i, TimeFormat timeFormat) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stepsList, "stepsList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distanceUnit, "distanceUnit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
        this.state = state;
        this.isSelected = isSelected;
        this.steps = steps;
        this.newSteps = newSteps;
        this.targetSteps = targetSteps;
        this.stepsList = stepsList;
        this.distance = d;
        this.distanceFormatted = d2;
        this.distanceUnit = distanceUnit;
        this.calories = i;
        this.timeFormat = timeFormat;
    }

    /**
     * Bit n of i4 set means field n keeps its old value: 1 state, 2 isSelected, 4 steps, 8
     * newSteps, 16 targetSteps, 32 stepsList, 64 distance, 128 distanceFormatted, 256
     * distanceUnit, 512 calories, 1024 timeFormat. Arguments are shifted against the fields: i
     * fills newSteps, i2 targetSteps, i3 calories.
     */
    public static StepsWidgetUIState copy(StepsWidgetUIState stepsWidgetUIState, WidgetState state, boolean z, int i, int i2, ArrayList arrayList, double d, double d2, DistanceUnit distanceUnit, int i3, TimeFormat timeFormat, int i4) {
        WidgetState state2 = (i4 & 1) != 0 ? stepsWidgetUIState.state : state;
        boolean z2 = (i4 & 2) != 0 ? stepsWidgetUIState.isSelected : z;
        // steps has no argument of its own; with bit 4 clear it becomes 0.
        int i5 = (i4 & 4) != 0 ? stepsWidgetUIState.steps : 0;
        int i6 = (i4 & 8) != 0 ? stepsWidgetUIState.newSteps : i;
        int i7 = (i4 & 16) != 0 ? stepsWidgetUIState.targetSteps : i2;
        // With bit 32 clear the caller's list is stored as is, not copied.
        List stepsList = (i4 & 32) != 0 ? stepsWidgetUIState.stepsList : arrayList;
        double d3 = (i4 & 64) != 0 ? stepsWidgetUIState.distance : d;
        double d4 = (i4 & 128) != 0 ? stepsWidgetUIState.distanceFormatted : d2;
        DistanceUnit distanceUnit2 = (i4 & 256) != 0 ? stepsWidgetUIState.distanceUnit : distanceUnit;
        int i8 = (i4 & 512) != 0 ? stepsWidgetUIState.calories : i3;
        TimeFormat timeFormat2 = (i4 & 1024) != 0 ? stepsWidgetUIState.timeFormat : timeFormat;
        stepsWidgetUIState.getClass();
        // Re-checks the chosen values, so clearing a bit while passing null for state, stepsList,
        // distanceUnit or timeFormat throws instead of building a broken state.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state2, "state");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stepsList, "stepsList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(distanceUnit2, "distanceUnit");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeFormat2, "timeFormat");
        return new StepsWidgetUIState(state2, z2, i5, i6, i7, stepsList, d3, d4, distanceUnit2, i8, timeFormat2);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepsWidgetUIState)) {
            return false;
        }
        StepsWidgetUIState other = (StepsWidgetUIState) obj;
        if (this.state != other.state) {
            return false;
        }
        if (this.isSelected != other.isSelected) {
            return false;
        }
        if (this.steps != other.steps) {
            return false;
        }
        if (this.newSteps != other.newSteps) {
            return false;
        }
        if (this.targetSteps != other.targetSteps) {
            return false;
        }
        // Lists compare by content through areEqual, so a rebuilt list with the same buckets
        // counts as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.stepsList, other.stepsList)) {
            return false;
        }
        if (Double.compare(this.distance, other.distance) != 0) {
            return false;
        }
        if (Double.compare(this.distanceFormatted, other.distanceFormatted) != 0) {
            return false;
        }
        if (this.distanceUnit != other.distanceUnit) {
            return false;
        }
        if (this.calories != other.calories) {
            return false;
        }
        return this.timeFormat == other.timeFormat;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes every field in declaration order, starting from state and isSelected, with factor
        // 31 at each step.
        return this.timeFormat.hashCode() + hashing.HashCombiner.combine(this.calories, (this.distanceUnit.hashCode() + numbers.DoubleHasher.hashDouble(this.distanceFormatted, numbers.DoubleHasher.hashDouble(this.distance, hashing.HashCombiner.c(this.stepsList, hashing.HashCombiner.combine(this.targetSteps, hashing.HashCombiner.combine(this.newSteps, hashing.HashCombiner.combine(this.steps, ((this.isSelected ? 1 : 0) + (this.state.hashCode() * 31)) * 31, 31), 31), 31), 31), 31), 31)) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "StepsWidgetUIState(state=" + this.state + ", isSelected=" + this.isSelected + ", steps=" + this.steps + ", newSteps=" + this.newSteps + ", targetSteps=" + this.targetSteps + ", stepsList=" + this.stepsList + ", distance=" + this.distance + ", distanceFormatted=" + this.distanceFormatted + ", distanceUnit=" + this.distanceUnit + ", calories=" + this.calories + ", timeFormat=" + this.timeFormat + ")";
    }
}
