/*
 * Value object holding three non-null TimedValue settings, plus class-wide default TimedValues
 * built once when the class loads. Equality, hashing and text form use the three instance fields
 * in the order goalSteps, goalAlerts, moveAlerts.
 */
package app.viewmodel.coroutines;

import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch;

import app.compose.lambdas.ComposeHelpers;
import app.runtime.Checks;
import app.zip.TimedValue;

public final class ActivityTrackingDataWatch {
    public static TimedValue defaultGoals;
    public static TimedValue offStateFlow;
    public static TimedValue offStateAlt;
    public final TimedValue goalSteps;
    public final TimedValue goalAlerts;
    public final TimedValue moveAlerts;

    static {
        // The static defaults are shared by every user of the class. offStateFlow and offStateAlt
        // are separate instances, each holding OFF with 0L as its first argument.
        TimedValue timedValue = new TimedValue(0L, 200);
        defaultGoals = timedValue;
        OffOnDataModelWatch offOnDataModelWatch = OffOnDataModelWatch.OFF;
        offStateFlow = new TimedValue(0L, offOnDataModelWatch);
        offStateAlt = new TimedValue(0L, offOnDataModelWatch);
    }

    public ActivityTrackingDataWatch(TimedValue goalSteps, TimedValue goalAlerts, TimedValue moveAlerts) {
        // All three arguments are required; a null is rejected before any field is set.
        Checks.checkNotNullParameter(goalSteps, "goalSteps");
        Checks.checkNotNullParameter(goalAlerts, "goalAlerts");
        Checks.checkNotNullParameter(moveAlerts, "moveAlerts");
        this.goalSteps = goalSteps;
        this.goalAlerts = goalAlerts;
        this.moveAlerts = moveAlerts;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityTrackingDataWatch)) {
            return false;
        }
        ActivityTrackingDataWatch activityTrackingDataWatch = (ActivityTrackingDataWatch) obj;
        return Checks.areEqual(this.goalSteps, activityTrackingDataWatch.goalSteps) && Checks.areEqual(this.goalAlerts, activityTrackingDataWatch.goalAlerts) && Checks.areEqual(this.moveAlerts, activityTrackingDataWatch.moveAlerts);
    }

    public final int hashCode() {
        // Seeds the hash with goalSteps times 31, folds goalAlerts in through
        // ComposeHelpers.hashObject with multiplier 31, then adds moveAlerts.
        return this.moveAlerts.hashCode() + ComposeHelpers.hashObject(this.goalAlerts, this.goalSteps.hashCode() * 31, 31);
    }

    public final String toString() {
        return "ActivityTrackingDataWatch(goalSteps=" + this.goalSteps + ", goalAlerts=" + this.goalAlerts + ", moveAlerts=" + this.moveAlerts + ")";
    }
}
