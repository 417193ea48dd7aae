/*
 * Resume state for sendOffOnNumber on the captured UserInterfaceSyncRepository. invokeSuspend
 * saves the result, flags label, and re-enters sendOffOnNumber with itself as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserInterfaceSyncRepository this$0;
    public ContinuationA4(UserInterfaceSyncRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Null is passed for the argument. COROUTINE_SUSPENDED is returned as is, and any other
        // result goes through ln.k_2.box.
        Object objSendOffOnNumber = this.this$0.sendOffOnNumber(null, this);
        return objSendOffOnNumber == CoroutineSingletons.COROUTINE_SUSPENDED ? objSendOffOnNumber : ln.k_2.box(objSendOffOnNumber);
    }
}
