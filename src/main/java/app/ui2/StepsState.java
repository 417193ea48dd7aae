/*
 * Immutable snapshot of two step counts, a target goal and an optional last-sync text, compared
 * and hashed on all four fields.
 */
package app.ui2;

import hashing.HashCombiner;
public final class StepsState {

    public final int steps;
    public final int newSteps;
    public final int targetGoal;
    public final String lastSyncTime;

    // Bits set in mask select the default value of steps (1), newSteps (2) and lastSyncTime (8).
    public StepsState(int steps, int newSteps, int targetGoal, int mask, String lastSyncTime) {
        // Defaults are applied steps first. With mask 3, steps and newSteps both become 0. With
        // mask 2, StepsState(500, 900, 8000, 2, null) gives newSteps 500. targetGoal is always
        // taken as given.
        steps = (mask & 1) != 0 ? 0 : steps;
        newSteps = (mask & 2) != 0 ? steps : newSteps;
        lastSyncTime = (mask & 8) != 0 ? null : lastSyncTime;
        this.steps = steps;
        this.newSteps = newSteps;
        this.targetGoal = targetGoal;
        this.lastSyncTime = lastSyncTime;
    }



    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StepsState)) {
            return false;
        }
        StepsState state = (StepsState) other;
        int customSteps = state.steps;

        if (this.steps != customSteps) {
            return false;
        }
        if (newSteps != state.newSteps) {
            return false;
        }
        if (targetGoal != state.targetGoal) {
            return false;
        }
        if (!dl.b_2.e(lastSyncTime, state.lastSyncTime)) {
            return false;
        }

        return true;
    }



    @Override
    public final int hashCode() {
        // Covers the same four fields as equals, folded with multiplier 31, with a null
        // lastSyncTime adding 0.
        int steps = Integer.hashCode(this.steps) * 31;
        int hash = HashCombiner.combineInts(newSteps, steps, 31);
        hash = HashCombiner.combineInts(targetGoal, hash, 31);
        int update = lastSyncTime == null ? 0 : lastSyncTime.hashCode();
        return hash + update;
    }



    @Override
    public final String toString() {
        // The output starts with "State(" rather than the class name.
        StringBuilder context = new StringBuilder("State(steps=");
        context.append(this.steps);
        context.append(", newSteps=");
        context.append(this.newSteps);
        context.append(", targetGoal=");
        context.append(this.targetGoal);
        context.append(", lastSyncTime=");
        return HashCombiner.appendTail(context, lastSyncTime, ")");
    }

}
