/*
 * Resume state for sendNotification on the captured PhoneNotificationRepository. invokeSuspend
 * saves the result, flags label, and calls sendNotification again with this object as the
 * continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationD2 extends ContinuationImpl {
    /**
     * Two untyped slots and a Mutex, which the driven method can hold across a suspension around
     * the lock.
     */
    public Object L$0;
    public Object L$1;
    public Mutex L$2;
    public Object result;
    public int label;
    public final PhoneNotificationRepository this$0;
    public ContinuationD2(PhoneNotificationRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The cast needs a StepsTimeSource at run time; the marker passes through unboxed and
        // other results are boxed.
        Object objAddNotification = ((dailysteps.repository.StepsTimeSource) this.this$0).sendNotification(null, this);
        return objAddNotification == CoroutineSingletons.COROUTINE_SUSPENDED ? objAddNotification : ln.k_2.box(objAddNotification);
    }
}
