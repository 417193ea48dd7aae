/*
 * Resume state for clearNotifications on the captured PhoneNotificationRepository. invokeSuspend
 * stores the result, flags label, and re-enters clearNotifications with itself as the
 * continuation, boxing any result except the suspension marker.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationB2 extends ContinuationImpl {
    /**
     * Slots for the repository and a Mutex, which the driven method can hold across a suspension
     * while it waits on or holds the lock.
     */
    public PhoneNotificationRepository L$0;
    public Mutex L$1;
    public Object result;
    public int label;
    public final PhoneNotificationRepository this$0;
    public ContinuationB2(PhoneNotificationRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objClearNotifications = this.this$0.clearNotifications(this);
        return objClearNotifications == CoroutineSingletons.COROUTINE_SUSPENDED ? objClearNotifications : ln.k_2.box(objClearNotifications);
    }
}
