/*
 * Carries the suspended state of WatchObserver.stopDataObservation, including a Mutex and a String
 * kept across the suspension. invokeSuspend stores the resumed result and re-enters that method
 * with this object so it continues from the saved label.
 */
package app.device3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SyncCheckContinuation extends ContinuationImpl {
    public Mutex collector;
    public Object data;
    public int label;
    public final WatchObserver owner;

    public WatchObserver service;
    public String value;

    public SyncCheckContinuation(WatchObserver service, Continuation continuation3) {
        super(continuation3);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Marks this call as a resumption of the existing state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopDataObservation(null, this);
    }
}
