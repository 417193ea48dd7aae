/*
 * Resume state for NotificationForwarder.sendToAllWatches, keeping the owner, two
 * PhoneNotificationData values, an iterator and the current DeviceSession across suspensions.
 * invokeSuspend stores the result, sets label's sign bit and re-enters sendToAllWatches with null
 * and this.
 */
package app.sync7;

import app.device.DeviceSession;
import app.watch.PhoneNotificationData;
import java.util.Iterator;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public NotificationForwarder owner;
    public PhoneNotificationData first;
    public PhoneNotificationData second;
    public Iterator iterator;
    public DeviceSession scope;
    public final NotificationForwarder outer;

    public PairContinuation(NotificationForwarder outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object result = this.outer.sendToAllWatches(null, this);
        // The suspension marker is passed straight up; a completed result goes through ln.k_2.box
        // before returning.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ln.k_2.box(result);
    }
}
