/*
 * An immutable record of one period's totals (steps, distance, calories and duration), with its
 * position (index, day, week, month, year) and a text label. One constructor takes every field and
 * rejects a null label or month. The other fills arguments from a bitmask of defaults and
 * delegates to the first. hasActivity reports whether any total is non-zero, and equals, hashCode
 * and toString each use all ten fields.
 */
package app.dorvirix;

import activitydetail.FragmentHelpers;
import hashing.HashCombiner;
import runtime.RuntimeChecks;
import strings.StringBuilderHelper;

import java.time.Month;

public final class StepsData {

    public StepsData(String periodString, int stepsCount, double distanceInMeters, int calories,
                     int duration, int index, int day, int week, Month month, int year) {
        // Both checks run before any field is set, so periodString and month are never null, and
        // hashCode calls their hashCode without a null test.
        RuntimeChecks.checkParameterNotNull(periodString, "periodString");
        RuntimeChecks.checkParameterNotNull(month, "month");
        this.periodString = periodString;
        this.stepsCount = stepsCount;
        this.distanceInMeters = distanceInMeters;
        this.calories = calories;
        this.duration = duration;
        this.index = index;
        this.day = day;
        this.week = week;
        this.month = month;
        this.year = year;
    }

    // Each set bit of mask replaces that argument by its default; week is always 0.
    public StepsData(String periodString, int stepsCount, double distanceInMeters, int calories,
                     int duration, int index, int day, Month month, int year, int mask) {
        // For example, mask 6 passes stepsCount 0 and distanceInMeters 0.0 and keeps every other
        // argument. Mask 257 gives an empty periodString and Month.JANUARY.
        this((mask & 1) != 0 ? "" : periodString, (mask & 2) != 0 ? 0 : stepsCount,
                (mask & 4) != 0 ? 0.0 : distanceInMeters, (mask & 8) != 0 ? 0 : calories,
                (mask & 16) != 0 ? 0 : duration, (mask & 32) != 0 ? 0 : index, (mask & 64) != 0 ? 0 : day, 0,
                (mask & 256) != 0 ? Month.JANUARY : month, (mask & 512) != 0 ? 0 : year);
    }

    public final boolean hasActivity() {
        // The middle term is true when the distance is non-zero, because the ternary yields 0 for
        // any value other than 0.0. So -0.0 counts as no distance, while NaN counts as activity
        // because NaN == 0.0 is false. index, day, week, month and year never affect the result.
        return this.stepsCount != 0 || (this.distanceInMeters == 0.0 ? 1 : 0) == 0 || this.calories != 0 || this.duration != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StepsData)) {
            return false;
        } else {
            StepsData data = (StepsData)other;
            if (!RuntimeChecks.areEqual(this.periodString, data.periodString)) {
                return false;
            } else if (this.stepsCount != data.stepsCount) {
                return false;
            } else if (Double.compare(this.distanceInMeters, data.distanceInMeters) != 0) {
                return false;
            } else if (this.calories != data.calories) {
                return false;
            } else if (this.duration != data.duration) {
                return false;
            } else if (this.index != data.index) {
                return false;
            } else if (this.day != data.day) {
                return false;
            } else if (this.week != data.week) {
                return false;
            } else if (this.month != data.month) {
                return false;
            } else {
                return this.year == data.year;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the label's hash times 31. Each following field is passed with the running
        // value and 31 to a helper, in declaration order. month is added and then multiplied by 31
        // directly, and year is added last with no further multiply.
        var result = this.periodString.hashCode() * 31;
        result = HashCombiner.combineInt(this.stepsCount, result, 31);
        result = FragmentHelpers.hashDouble(this.distanceInMeters, result, 31);
        result = HashCombiner.combineInt(this.calories, result, 31);
        result = HashCombiner.combineInt(this.duration, result, 31);
        result = HashCombiner.combineInt(this.index, result, 31);
        result = HashCombiner.combineInt(this.day, result, 31);
        result = HashCombiner.combineInt(this.week, result, 31);
        result = (result + this.month.hashCode()) * 31;
        return result + Integer.hashCode(this.year);
    }

    @Override
    public final String toString() {
        // Produces text of the form StepsData(periodString=..., stepsCount=..., ..., year=...),
        // with the fields in declaration order. The year and the closing parenthesis go to
        // appendAndBuild.
        StringBuilder builder = new StringBuilder("StepsData(periodString=");
        builder.append(this.periodString);
        builder.append(", stepsCount=");
        builder.append(this.stepsCount);
        builder.append(", distanceInMeters=");
        builder.append(this.distanceInMeters);
        builder.append(", calories=");
        builder.append(this.calories);
        builder.append(", duration=");
        builder.append(this.duration);
        builder.append(", index=");
        builder.append(this.index);
        builder.append(", day=");
        builder.append(this.day);
        builder.append(", week=");
        builder.append(this.week);
        builder.append(", month=");
        builder.append(this.month);
        builder.append(", year=");
        return StringBuilderHelper.appendAndBuild(builder, this.year, ")");
    }

    public final String periodString;
    public final int stepsCount;
    public final double distanceInMeters;
    public final int calories;
    public final int duration;
    public final int index;
    public final int day;
    /**
     * The mask constructor cannot set this field and always passes 0.
     */
    public final int week;
    public final Month month;
    public final int year;

}
