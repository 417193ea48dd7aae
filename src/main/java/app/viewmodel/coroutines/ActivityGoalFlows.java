/*
 * Immutable holder grouping the steps, alerts, move and calorie TimedValue flows; callers pass
 * them by position, so argument order matters.
 */
package app.viewmodel.coroutines;

import app.zip.TimedValue;

public final class ActivityGoalFlows {
    public final TimedValue alertsFlow;
    public final TimedValue calorieFlow;
    public final TimedValue moveFlow;
    public final TimedValue stepsFlow;

    // The third value is accepted but not kept.
    public ActivityGoalFlows(TimedValue stepsFlow, TimedValue alertsFlow, TimedValue unusedFlow, TimedValue moveFlow, TimedValue calorieFlow) {
        this.stepsFlow = stepsFlow;
        this.alertsFlow = alertsFlow;
        this.moveFlow = moveFlow;
        this.calorieFlow = calorieFlow;
    }
}
