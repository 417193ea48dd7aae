/*
 * Holds the suspended state of UserAccountRepositoryImpl.getUserAppData; on each resumption it
 * records the incoming result and calls that method again, passing itself as the continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CheckContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UserAccountRepositoryImpl this$0;

    public CheckContinuation(UserAccountRepositoryImpl userAccountRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = userAccountRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objUserAppData;
        this.result = obj;
        // Setting the sign bit of label is the marker by which the re-entered method can tell a
        // resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        objUserAppData = this.this$0.getUserAppData(false, this);
        // COROUTINE_SUSPENDED is returned unchanged so the caller stays suspended; any finished
        // value is passed through ln.k_2.box first.
        return objUserAppData == CoroutineSingletons.COROUTINE_SUSPENDED ? objUserAppData : ln.k_2.box(objUserAppData);
    }
}
