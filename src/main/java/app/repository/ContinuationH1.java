/*
 * Resume state for syncNotifications on the captured NotificationSyncSource. invokeSuspend stores
 * the result, sets the sign bit of label, and re-enters syncNotifications with this object as the
 * continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationH1 extends ContinuationImpl {
    public Object result;
    public int label;
    public final NotificationSyncSource this$0;
    public ContinuationH1(NotificationSyncSource repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // COROUTINE_SUSPENDED is returned unchanged, and any other value goes through ln.k_2.box.
        Object objSyncNotifications = this.this$0.syncNotifications(this);
        return objSyncNotifications == CoroutineSingletons.COROUTINE_SUSPENDED ? objSyncNotifications : ln.k_2.box(objSyncNotifications);
    }
}
