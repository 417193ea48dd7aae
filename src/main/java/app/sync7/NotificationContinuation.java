/*
 * Resume state for NotificationForwarder.buildNotificationModelCompat, keeping the owner and a
 * StatusBarNotification across suspensions. invokeSuspend stores the result, sets label's sign bit
 * and calls buildNotificationModelCompat with null and this.
 */
package app.sync7;

import android.service.notification.StatusBarNotification;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public NotificationForwarder owner;
    public StatusBarNotification notification;
    public final NotificationForwarder outer;

    public NotificationContinuation(NotificationForwarder outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.buildNotificationModelCompat(null, this);
    }
}
