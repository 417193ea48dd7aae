/*
 * Resume state for connectDevice on the captured ConfigurationRepository. invokeSuspend records
 * the result, flags label, and re-enters connectDevice with this object as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationC0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigurationRepository this$0;
    public ContinuationC0(ConfigurationRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Throws ClassCastException unless this$0 is also a StepsDeviceSource; any result other
        // than COROUTINE_SUSPENDED is boxed.
        Object objConnectDevice = ((dailysteps.repository.StepsDeviceSource) this.this$0).connectDevice(this);
        return objConnectDevice == CoroutineSingletons.COROUTINE_SUSPENDED ? objConnectDevice : ln.k_2.box(objConnectDevice);
    }
}
