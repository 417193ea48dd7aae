/*
 * Holds the resume state for ScreenComposables.countActivities: invokeSuspend saves the resumed
 * value in result and calls countActivities again with this object.
 */
package activitylist.ui;

import app.ui.screens.ScreenComposables;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityCountContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in MIN_VALUE sets only the top bit and keeps label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return ScreenComposables.countActivities(null, this);
    }

    protected ActivityCountContinuation() {
        super(null);
    }
}
