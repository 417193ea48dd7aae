/*
 * Resume state for disconnectDevice on the captured ConfigurationRepository. invokeSuspend keeps
 * the result, flags label, and calls disconnectDevice again with this object as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationD0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigurationRepository this$0;
    public ContinuationD0(ConfigurationRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Throws ClassCastException unless this$0 is also a StepsDeviceSource. A result that is
        // not COROUTINE_SUSPENDED goes through ln.k_2.box.
        Object objDisconnectDevice = ((dailysteps.repository.StepsDeviceSource) this.this$0).disconnectDevice(this);
        return objDisconnectDevice == CoroutineSingletons.COROUTINE_SUSPENDED ? objDisconnectDevice : ln.k_2.box(objDisconnectDevice);
    }
}
