/*
 * Resume state for refreshConnectionStatus on the captured ConnectionStatusRepository.
 * invokeSuspend saves the result, marks label, and calls refreshConnectionStatus again with itself
 * as the continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationH0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConnectionStatusRepository this$0;
    public ContinuationH0(ConnectionStatusRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The suspension marker is handed back as is; any real result is passed through
        // ln.k_2.box.
        Object objRefreshConnectionStatus = this.this$0.refreshConnectionStatus(this);
        return objRefreshConnectionStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? objRefreshConnectionStatus : ln.k_2.box(objRefreshConnectionStatus);
    }
}
