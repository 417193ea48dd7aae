package app.device;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for WatchSession.resetDevice. Resuming re-enters resetDevice with this object, so
 * the reset continues from label.
 */
public final class ResetContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final WatchSession session;

    public ResetContinuation(WatchSession session, Continuation completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        return this.session.resetDevice(this);
    }
}
