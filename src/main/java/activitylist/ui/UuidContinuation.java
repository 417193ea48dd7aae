/*
 * Resume state for ScreenComposables.loadActivity with a UUID slot; invokeSuspend saves the
 * resumed value in result and calls loadActivity again with itself.
 */
package activitylist.ui;

import java.util.UUID;

import app.ui.screens.ScreenComposables;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidContinuation extends ContinuationImpl {

    public UUID id;
    public Object result;
    public int label;

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return ScreenComposables.loadActivity(null, null, this);
    }

    protected UuidContinuation() {
        super(null);
    }
}
