/*
 * Immutable holder for four TimedValue flows; the constructor takes them first to fourth, while
 * the fields are declared in a different order.
 */
package app.viewmodel.coroutines;

import app.zip.TimedValue;

public final class ActivityAlertFlows {
    public final TimedValue firstFlow;
    public final TimedValue fourthFlow;
    public final TimedValue secondFlow;
    public final TimedValue thirdFlow;

    public ActivityAlertFlows(TimedValue firstFlow, TimedValue secondFlow, TimedValue thirdFlow, TimedValue fourthFlow) {
        this.firstFlow = firstFlow;
        this.secondFlow = secondFlow;
        this.thirdFlow = thirdFlow;
        this.fourthFlow = fourthFlow;
    }
}
