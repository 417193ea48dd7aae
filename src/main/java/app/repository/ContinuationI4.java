/*
 * Resume state for sendPersonalData on the captured UserPersonalSyncSource. invokeSuspend stores
 * the result, flags label, and re-enters sendPersonalData with this object as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationI4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserPersonalSyncSource this$0;
    public ContinuationI4(UserPersonalSyncSource repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the argument. The marker returns unboxed, and any other result goes
        // through ln.k_2.box.
        Object objSendPersonalData = this.this$0.sendPersonalData(null, this);
        return objSendPersonalData == CoroutineSingletons.COROUTINE_SUSPENDED ? objSendPersonalData : ln.k_2.box(objSendPersonalData);
    }
}
