/*
 * Resume point for a suspended WatchSession.checkFactoryReset call. invokeSuspend saves the
 * resumed value and runs the check again with both flags false and this object as its
 * continuation.
 */
package app.device;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeviceStateContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final WatchSession watchSession;

    public DeviceStateContinuation(WatchSession session, Continuation completion) {
        super(completion);
        this.watchSession = session;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the sign bit tells the callee that this call resumes a suspended one
        this.label |= Integer.MIN_VALUE;
        Object $result_local = this.watchSession.checkFactoryReset(false, false, this);
        // The suspension marker must come back as is, so the resumer waits again. A finished value
        // is first handed to ln.k_2.box.
        return $result_local == CoroutineSingletons.COROUTINE_SUSPENDED ? $result_local : ln.k_2.box($result_local);
    }
}
