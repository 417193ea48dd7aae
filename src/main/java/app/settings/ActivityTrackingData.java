/*
 * Immutable value holding three TimedValue settings, for goal steps, goal alerts and move alerts,
 * with equals, hashCode and toString covering all three.
 */
package app.settings;

import app.zip.TimedValue;

public final class ActivityTrackingData {

    public final TimedValue goalSteps;

    public final TimedValue goalAlerts;

    public final TimedValue moveAlerts;

    /**
     * Arguments are stored in the order goalSteps, goalAlerts, moveAlerts, and none is checked
     * here.
     */
    public ActivityTrackingData(TimedValue timedValue, TimedValue timedValue2, TimedValue timedValue3) {
        this.goalSteps = timedValue;
        this.goalAlerts = timedValue2;
        this.moveAlerts = timedValue3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityTrackingData)) {
            return false;
        }
        ActivityTrackingData activityTrackingData = (ActivityTrackingData) obj;
        // goalSteps is compared first, and the other two only when it passes.
        if (dl.b_2.e(this.goalSteps, activityTrackingData.goalSteps)) {
            return dl.b_2.e(this.goalAlerts, activityTrackingData.goalAlerts) && dl.b_2.e(this.moveAlerts, activityTrackingData.moveAlerts);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as ((goalSteps * 31) + goalAlerts) * 31 + moveAlerts, so hashes 1, 2
        // and 3 give (31 + 2) * 31 + 3 = 1026; a null field throws NullPointerException here.
        return this.moveAlerts.hashCode() + ((this.goalAlerts.hashCode() + (this.goalSteps.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ActivityTrackingData(goalSteps=" + this.goalSteps + ", goalAlerts=" + this.goalAlerts + ", moveAlerts=" + this.moveAlerts + ")";
    }
}
