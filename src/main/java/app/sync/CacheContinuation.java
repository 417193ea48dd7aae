/*
 * Saves the state of AlarmRepository.getAlarmList across a suspension, including way points and a
 * key. On resumption it calls getAlarmList again with itself.
 */
package app.sync;

import app.activity.ActivityWayPoints;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CacheContinuation extends ContinuationImpl {
    public ActivityWayPoints wayPoints;
    public String key;
    public Object result;
    public int label;
    public final AlarmRepository owner;

    public CacheContinuation(AlarmRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        return owner.getAlarmList(null, this);
    }
}
