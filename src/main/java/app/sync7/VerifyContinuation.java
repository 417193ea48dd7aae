/*
 * Resume state for NotificationForwarder.sendNotificationToWatch, keeping input and a
 * DeviceSession across suspensions. invokeSuspend stores the result, sets label's sign bit and
 * calls sendNotificationToWatch with two nulls and this.
 */
package app.sync7;

import app.device.DeviceSession;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object input;
    public DeviceSession scope;
    public final NotificationForwarder outer;

    public VerifyContinuation(NotificationForwarder outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object result = this.outer.sendNotificationToWatch(null, null, this);
        // The suspension marker goes up unchanged; other results pass through ln.k_2.box.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ln.k_2.box(result);
    }
}
