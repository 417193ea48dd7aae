/*
 * Holds the data one activity graph is drawn from: three point series keyed by long, the bounds
 * for altitude, HRM and speed, an average altitude, the effective start and duration, and a
 * usePace flag. GraphData reads the bounds and effectiveDuration to build its scales. The only
 * derived field is hasPoints, which is set once in the constructor; equality and hashing cover
 * every other field.
 */
package app.activity.graph;

import android.util.LongSparseArray;

import org.joda.time.DateTime;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable data class for the graph UI state.
 */
public final class GraphUiState {
    public final double avgAltitude;
    /**
     * True when at least one of the three series has an entry, and false only when all three are
     * empty.
     */
    public final boolean hasPoints;
    public final LongSparseArray altitudePoints;
    public final LongSparseArray hrmPoints;
    public final LongSparseArray speedPoints;
    public final double minAltitude;
    public final double maxAltitude;
    public final int minHrm;
    public final int maxHrm;
    public final float minSpeed;
    public final float maxSpeed;
    public final DateTime effectiveStart;
    /**
     * GraphData divides its drawing width by this value, so it sets how much horizontal space one
     * unit of it gets.
     */
    public final int effectiveDuration;
    public final boolean usePace;

    public GraphUiState(LongSparseArray altitudePoints, LongSparseArray hrmPoints, LongSparseArray speedPoints, double minAltitude, double maxAltitude, double avgAltitude, int minHrm, int maxHrm, float minSpeed, float maxSpeed, DateTime effectiveStart, int effectiveDuration, boolean usePace) {
        // Only effectiveStart is null-checked. The series are dereferenced through size() below,
        // so a null series fails there with a NullPointerException.
        Intrinsics.checkNotNullParameter(effectiveStart, "effectiveStart");
        this.altitudePoints = altitudePoints;
        this.hrmPoints = hrmPoints;
        this.speedPoints = speedPoints;
        this.minAltitude = minAltitude;
        this.maxAltitude = maxAltitude;
        this.avgAltitude = avgAltitude;
        this.minHrm = minHrm;
        this.maxHrm = maxHrm;
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.effectiveStart = effectiveStart;
        this.effectiveDuration = effectiveDuration;
        this.usePace = usePace;
        // Computed from the series sizes at construction; entries added to or removed from the
        // arrays later do not change it.
        this.hasPoints = altitudePoints.size() != 0 || hrmPoints.size() != 0 || speedPoints.size() != 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GraphUiState)) return false;
        GraphUiState that = (GraphUiState) other;
        if (!Intrinsics.areEqual(altitudePoints, that.altitudePoints)) return false;
        if (!Intrinsics.areEqual(hrmPoints, that.hrmPoints)) return false;
        if (!Intrinsics.areEqual(speedPoints, that.speedPoints)) return false;
        if (Double.compare(minAltitude, that.minAltitude) != 0) return false;
        if (Double.compare(maxAltitude, that.maxAltitude) != 0) return false;
        if (Double.compare(avgAltitude, that.avgAltitude) != 0) return false;
        if (minHrm != that.minHrm) return false;
        if (maxHrm != that.maxHrm) return false;
        if (Float.compare(minSpeed, that.minSpeed) != 0) return false;
        if (Float.compare(maxSpeed, that.maxSpeed) != 0) return false;
        if (!Intrinsics.areEqual(effectiveStart, that.effectiveStart)) return false;
        if (effectiveDuration != that.effectiveDuration) return false;
        return usePace == that.usePace;
    }

    @Override
    public int hashCode() {
        // Combines the fields in the same order as equals, using the usual multiplier of 31;
        // usePace adds 1 or 0.
        int result = altitudePoints.hashCode();
        result = 31 * result + hrmPoints.hashCode();
        result = 31 * result + speedPoints.hashCode();
        result = 31 * result + Double.hashCode(minAltitude);
        result = 31 * result + Double.hashCode(maxAltitude);
        result = 31 * result + Double.hashCode(avgAltitude);
        result = 31 * result + Integer.hashCode(minHrm);
        result = 31 * result + Integer.hashCode(maxHrm);
        result = 31 * result + Float.hashCode(minSpeed);
        result = 31 * result + Float.hashCode(maxSpeed);
        result = 31 * result + effectiveStart.hashCode();
        result = 31 * result + Integer.hashCode(effectiveDuration);
        result = 31 * result + (usePace ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "GraphUiState(altitudePoints=" + altitudePoints + ", hrmPoints=" + hrmPoints + ", speedPoints=" + speedPoints + ", minAlt=" + minAltitude + ", maxAlt=" + maxAltitude + ", avgAlt=" + avgAltitude + ", minHrm=" + minHrm + ", maxHrm=" + maxHrm + ", minSpeed=" + minSpeed + ", maxSpeed=" + maxSpeed + ", effectiveStart=" + effectiveStart + ", effectiveDuration=" + effectiveDuration + ", usePace=" + usePace + ")";
    }
}
