package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds the resume state for NotificationSyncSource.syncNotifications.
 */
public final class ContinuationH1 extends qn.c {
    public Object result;
    public int label;
    public final NotificationSyncSource this$0;
    public ContinuationH1(NotificationSyncSource repositoryTakeUntilSatisfy, on.e continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this object as a resumption when it reenters syncNotifications.
        this.label |= Integer.MIN_VALUE;
        Object objSyncNotifications = this.this$0.syncNotifications(this);
        // The suspension marker is returned as is; other results are wrapped in ln.k_2.
        return objSyncNotifications == CoroutineSingletons.COROUTINE_SUSPENDED ? objSyncNotifications : new ln.k_2(objSyncNotifications);
    }
}
