/*
 * Carries the suspended state of WatchObserver.startDataObservation. On resumption it hands itself
 * back to that method so the method continues from the saved label.
 */
package app.device3;

import app.device.DeviceSession;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class FirmwareUpdateContinuation extends ContinuationImpl {
    /**
     * Holds the Mutex across the suspension, beside the saved service and session, so it is still
     * reachable when the method resumes.
     */
    public Mutex collector;
    public Object data;
    public int label;
    public final WatchObserver owner;

    public WatchObserver service;
    public DeviceSession request;

    public FirmwareUpdateContinuation(WatchObserver service, Continuation continuation3) {
        super(continuation3);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Marks this call as a resumption of the existing state machine
        this.label |= Integer.MIN_VALUE;
        return this.owner.startDataObservation(null, this);
    }
}
