/*
 * Resume state for ScreenComposables.exportActivity, with slots for a Context, a UUID and a List;
 * invokeSuspend records the resumed value and re-enters exportActivity with this object.
 */
package activitylist.ui;

import android.content.Context;

import java.util.List;
import java.util.UUID;

import app.ui.screens.ScreenComposables;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextUuidContinuation extends ContinuationImpl {

    public Context context;
    public UUID id;
    public List items;
    public Object result;
    public int label;

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only label's top bit changes; its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return ScreenComposables.exportActivity(null, null, null, this);
    }

    protected ContextUuidContinuation() {
        super(null);
    }
}
