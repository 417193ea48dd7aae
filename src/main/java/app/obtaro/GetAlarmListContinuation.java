/*
 * Suspension frame for AlarmWatchClient.getAlarmList. It keeps the client and the resumed result,
 * and on resume re-enters getAlarmList with itself. It returns the suspension marker as is and
 * passes any other result through k_2.box.
 */
package app.obtaro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ln.k_2;

public final class GetAlarmListContinuation extends ContinuationImpl {
    public AlarmWatchClient L$0;
    public Object result;
    public int label;
    public final AlarmWatchClient this$0;

    public GetAlarmListContinuation(AlarmWatchClient alarmWatchClients, Continuation continuation) {
        super(continuation);
        this.this$0 = alarmWatchClients;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this frame as resumed rather than fresh.
        this.label |= Integer.MIN_VALUE;
        object = this.this$0.getAlarmList(this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return k_2.box(object);
    }
}
