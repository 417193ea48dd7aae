/*
 * Resumption state for ActivityTrackerSettingsWriter.sendDailyGoal, holding count and index across
 * suspensions. invokeSuspend re-enters the method with zero arguments and this object.
 */
package app.watch.flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetrieveDataContinuation extends ContinuationImpl {
    public int count;
    public int index;
    public Object result;
    public final ActivityTrackerSettingsWriter owner;
    public int label;

    public RetrieveDataContinuation(ActivityTrackerSettingsWriter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object r = owner.sendDailyGoal(0, 0, this);
        // A suspended marker goes back as is; a completed result is passed through ln.k_2.box
        // before it is returned.
        return r == CoroutineSingletons.COROUTINE_SUSPENDED ? r : ln.k_2.box(r);
    }
}
