/*
 * Resume state for savePersonalData on the captured UserPersonalSyncSource. invokeSuspend saves
 * the result, marks label, and re-enters savePersonalData with this object as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationH4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserPersonalSyncSource this$0;
    public ContinuationH4(UserPersonalSyncSource repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for the argument. The marker returns unboxed, and any other result is boxed
        // through ln.k_2.box.
        Object objSavePersonalData = this.this$0.savePersonalData(null, this);
        return objSavePersonalData == CoroutineSingletons.COROUTINE_SUSPENDED ? objSavePersonalData : ln.k_2.box(objSavePersonalData);
    }
}
