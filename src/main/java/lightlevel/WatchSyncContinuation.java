/*
 * Suspended state of LightLevelViewModel.refreshStatus, keeping the view model, an iterator and
 * the current item so a loop can continue after a suspension. Resuming records the result, sets
 * the label's sign bit and calls refreshStatus again with the owner, false, null and this
 * continuation.
 */
package lightlevel;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WatchSyncContinuation extends ContinuationImpl {
    public LightLevelViewModel savedViewModel;
    public Iterator savedIterator;
    public Object savedItem;
    public Object result;
    public int label;
    public final LightLevelViewModel owner;

    public WatchSyncContinuation(LightLevelViewModel lightLevelViewModel, Continuation continuation) {
        super(continuation);
        this.owner = lightLevelViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 1 becomes 0x80000001, with the lower bits left as they were.
        this.label |= Integer.MIN_VALUE;
        return LightLevelViewModel.refreshStatus(this.owner, false, null, this);
    }
}
