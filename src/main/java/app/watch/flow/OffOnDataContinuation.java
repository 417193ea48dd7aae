/*
 * Resumption state for ActivityTrackerSettingsWriter.sendGoalAlerts. It keeps an index and the
 * current OffOnDataModelWatch between suspensions. invokeSuspend re-enters that method with
 * placeholder arguments and this object.
 */
package app.watch.flow;

import com.fenbetia.tissotble.models.UserInterfaceDataWatch.Companion.OffOnDataModelWatch;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OffOnDataContinuation extends ContinuationImpl {
    public int index;
    public OffOnDataModelWatch model;
    public Object result;
    public final ActivityTrackerSettingsWriter owner;
    public int label;

    public OffOnDataContinuation(ActivityTrackerSettingsWriter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object r = owner.sendGoalAlerts(null, 0, this);
        // The COROUTINE_SUSPENDED marker is passed back unchanged so the resumer suspends again;
        // any finished result goes through ln.k_2.box before being returned.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : ln.k_2.box(r);
    }
}
