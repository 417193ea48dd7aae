/*
 * Resume state for removeNotification on the captured PhoneNotificationRepository. invokeSuspend
 * stores the result, flags label, and calls removeNotification again with this object as the
 * continuation.
 */
package app.repository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationC2 extends ContinuationImpl {
    /**
     * Slots for the repository, a Mutex and an int, which the driven method can keep while it
     * suspends around the lock.
     */
    public PhoneNotificationRepository L$0;
    public Mutex L$1;
    public int I$0;
    public Object result;
    public int label;
    public final PhoneNotificationRepository this$0;
    public ContinuationC2(PhoneNotificationRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The cast requires a StepsTimeSource at run time. The int argument is 0, so the data
        // comes from this object.
        Object objRemoveNotification = ((dailysteps.repository.StepsTimeSource) this.this$0).removeNotification(0, this);
        return objRemoveNotification == CoroutineSingletons.COROUTINE_SUSPENDED ? objRemoveNotification : ln.k_2.box(objRemoveNotification);
    }
}
