/*
 * Immutable value holding a sensorsOff flag and five int counters. equals, hashCode and toString
 * each cover all six fields, so two instances with the same values are interchangeable in sets and
 * maps.
 */
package dalbetro;

import hashing.HashCombiner;

import strings.StringBuilderHelper;

public final class DalbeTroEntryData {
    /**
     * Shared all-zero instance with sensorsOff false; because equals compares by value, a freshly
     * built all-zero entry equals it too.
     */
    public static final DalbeTroEntryData EMPTY = new DalbeTroEntryData(false, 0, 0, 0, 0, 0);
    public final int burnedEnergy;
    public final int distance;
    public final int duration;
    public final boolean sensorsOff;
    public final int runSteps;
    public final int walkSteps;

    /**
     * Argument order is sensorsOff, walkSteps, runSteps, burnedEnergy, distance, duration; the
     * five ints share one type, so swapped arguments still compile.
     */
    public DalbeTroEntryData(boolean sensorsOff, int walkSteps, int runSteps, int burnedEnergy, int distance, int duration) {
        this.sensorsOff = sensorsOff;
        this.walkSteps = walkSteps;
        this.runSteps = runSteps;
        this.burnedEnergy = burnedEnergy;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DalbeTroEntryData)) {
            return false;
        }
        DalbeTroEntryData dalbeTroEntryData = (DalbeTroEntryData) other;
        if (this.sensorsOff != dalbeTroEntryData.sensorsOff) {
            return false;
        }
        if (this.walkSteps != dalbeTroEntryData.walkSteps) {
            return false;
        }
        if (this.runSteps != dalbeTroEntryData.runSteps) {
            return false;
        }
        if (this.burnedEnergy != dalbeTroEntryData.burnedEnergy) {
            return false;
        }
        if (this.distance != dalbeTroEntryData.distance) {
            return false;
        }
        return this.duration == dalbeTroEntryData.duration;
    }

    @Override
    public final int hashCode() {
        // The seed is 31 when sensorsOff is true and 0 when false. walkSteps, runSteps,
        // burnedEnergy and distance are then folded in through HashCombiner.combine with 31, and
        // the hash of duration is added last, so only fields that equals compares feed the hash.
        return Integer.hashCode(this.duration) + HashCombiner.combine(this.distance, HashCombiner.combine(this.burnedEnergy, HashCombiner.combine(this.runSteps, HashCombiner.combine(this.walkSteps, (this.sensorsOff ? 1 : 0) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed prefix is DalbeTroEntryDataWatch rather than the class name, which matters
        // when searching logs.
        StringBuilder sb = new StringBuilder("DalbeTroEntryDataWatch(sensorsOff=");
        sb.append(this.sensorsOff);
        sb.append(", walkSteps=");
        sb.append(this.walkSteps);
        sb.append(", runSteps=");
        sb.append(this.runSteps);
        sb.append(", burnedEnergy=");
        sb.append(this.burnedEnergy);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", duration=");
        return StringBuilderHelper.appendAndBuild(sb, this.duration, ")");
    }
}
