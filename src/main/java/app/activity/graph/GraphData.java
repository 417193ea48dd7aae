/*
 * Turns a GraphUiState and a drawing rectangle (minX..maxX, minY..maxY) into the scale values used
 * to place points: a bottom plot edge, a horizontal scale per unit of effectiveDuration, and
 * padded (minimum, span) pairs for altitude, HRM and speed. The constructor computes all of these
 * once through computeRange and logs both the raw and the adjusted bounds. scaleY then maps a
 * series value to a vertical coordinate using one of those pairs. Equality looks only at the five
 * inputs, since every other field is derived from them.
 */
package app.activity.graph;

import app.logging.TogLogger;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class GraphData {
    public final GraphUiState graphUiState;
    public final float minX;
    public final float maxX;
    public final float minY;
    public final float maxY;
    public final float plotBottom;
    public final float pixelsPerUnit;
    public final float adjustedMinY;
    public final float adjustedRangeY;
    public final float adjustedMinHrm;
    public final float adjustedHrmRange;
    public final float adjustedMinSpeed;
    public final float adjustedSpeedRange;

    public GraphData(GraphUiState graphUiState, float f, float f2, float f3, float f4) {
        Intrinsics.checkNotNullParameter(graphUiState, "graphUiState");
        this.graphUiState = graphUiState;
        this.minX = f;
        this.maxX = f2;
        this.minY = f3;
        this.maxY = f4;
        // The bottom 80 units of the area up to maxY are kept out of the plot; with maxY = 480 the
        // plot bottom sits at 400.
        this.plotBottom = f4 - 80.0f;
        // Spreads maxX over effectiveDuration; for example, maxX 1000 over a duration of 500 gives
        // 2 per unit, and minX plays no part. This is float division, so a zero duration gives
        // Infinity or NaN rather than an exception.
        this.pixelsPerUnit = f2 / graphUiState.effectiveDuration;

        // Altitude range with 10% padding and a floor of -600
        double realMinAlt = graphUiState.minAltitude;
        double realMaxAlt = graphUiState.maxAltitude;
        // The double bounds are narrowed to float here; a minimum span of 5 above the raw minimum
        // still applies when the altitude is flat.
        Pair altRange = computeRange((float) realMinAlt, (float) realMaxAlt, -600.0f, 5.0f);
        float altMin = ((Number) altRange.getFirst()).floatValue();
        float altDelta = ((Number) altRange.getSecond()).floatValue();
        this.adjustedMinY = altMin;
        this.adjustedRangeY = altDelta;

        // HRM range with a floor of 40
        int realMinHrm = graphUiState.minHrm;
        int realMaxHrm = graphUiState.maxHrm;
        // The int bounds widen to float; for example, min 100 and max 160 give a pad of 6, an
        // adjusted minimum of 94 and a span of 72.
        Pair hrmRange = computeRange(realMinHrm, realMaxHrm, 40.0f, 5.0f);
        float hrmMin = ((Number) hrmRange.getFirst()).floatValue();
        float hrmDelta = ((Number) hrmRange.getSecond()).floatValue();
        this.adjustedMinHrm = hrmMin;
        this.adjustedHrmRange = hrmDelta;

        // Speed range with a floor of 0
        float realMinSpeed = graphUiState.minSpeed;
        float realMaxSpeed = graphUiState.maxSpeed;
        // With an extra pad of 1, a flat speed of zero gives an adjusted minimum of 0 and a span
        // of 1.
        Pair speedRange = computeRange(realMinSpeed, realMaxSpeed, 0.0f, 1.0f);
        float speedMin = ((Number) speedRange.getFirst()).floatValue();
        float speedDelta = ((Number) speedRange.getSecond()).floatValue();
        this.adjustedMinSpeed = speedMin;
        this.adjustedSpeedRange = speedDelta;

        TogLogger logger = TogLogger.INSTANCE;
        // Logged on every construction, raw bounds first and adjusted ones second, so the effect
        // of the padding can be read side by side.
        logger.log("graphUiState: altMin=" + realMinAlt + " max=" + realMaxAlt +
                ", hrmMin=" + realMinHrm + " max=" + realMaxHrm +
                ", speedMin=" + realMinSpeed + " speedMax=" + realMaxSpeed);
        logger.log("adjusted values: altMin=" + this.adjustedMinY + " altDelta=" + this.adjustedRangeY +
                ", hrmMin=" + this.adjustedMinHrm + " hrmDelta=" + this.adjustedHrmRange +
                ", speedMin=" + this.adjustedMinSpeed + " speedDelta=" + this.adjustedSpeedRange);
    }

    /**
     * Returns (adjusted minimum, span) as a Pair of Floats. It pads both ends by 10% of the range,
     * keeps the minimum at or above floor, keeps the top at least extraPad above the raw minimum,
     * and never lets the span drop below 1. For example, min 100, max 200, floor -600 and extraPad
     * 5 give pad 10, adjMin 90, adjMax 210 and span 120. A flat min = max = 50 with floor 40 gives
     * adjMin 50 and span 5.
     */
    public static Pair computeRange(float minV, float maxV, float floor, float extraPad) {
        float pad = (maxV - minV) * 0.10f;
        float adjMin = Float.max(floor, minV - pad);
        float desiredMax = maxV + pad;
        float minSpan = minV + extraPad;
        float adjMax = Float.max(desiredMax, minSpan);
        float delta = Float.max(1.0f, adjMax - adjMin);
        return new Pair(adjMin, delta);
    }

    public final float scaleY(float value, float adjustedMin, float adjustedRange) {
        // Fraction of the padded range; values outside that range give fractions below 0 or above
        // 1, which the clamp below absorbs.
        float relative = (value - adjustedMin) / adjustedRange;
        float plotHeight = plotBottom - minY;
        // Clamp the offset from the bottom to the plot area
        float offset = Float.min(plotBottom, Float.max(0.0f, plotHeight * relative));
        // Offsets are measured upward from plotBottom, so larger values get smaller coordinates.
        // With minY 0 and plotBottom 400, a value midway through the range returns 200, and
        // anything at or below adjustedMin returns 400.
        return plotBottom - offset;
    }

    /**
     * Compares only the constructor inputs; equal inputs already give equal derived fields.
     * Float.compare treats NaN as equal to itself.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GraphData)) return false;
        GraphData that = (GraphData) other;
        if (!Intrinsics.areEqual(this.graphUiState, that.graphUiState)) return false;
        if (Float.compare(this.minX, that.minX) != 0) return false;
        if (Float.compare(this.maxX, that.maxX) != 0) return false;
        if (Float.compare(this.minY, that.minY) != 0) return false;
        return Float.compare(this.maxY, that.maxY) == 0;
    }

    @Override
    public int hashCode() {
        // Mixes the same five inputs as equals with the usual multiplier of 31, so that hashCode
        // stays consistent with equals.
        int result = graphUiState.hashCode();
        result = 31 * result + Float.hashCode(minX);
        result = 31 * result + Float.hashCode(maxX);
        result = 31 * result + Float.hashCode(minY);
        result = 31 * result + Float.hashCode(maxY);
        return result;
    }

    @Override
    public String toString() {
        return "GraphData(graphUiState=" + graphUiState + ", minX=" + minX + ", maxX=" + maxX + ", minY=" + minY + ", maxY=" + maxY + ")";
    }
}
