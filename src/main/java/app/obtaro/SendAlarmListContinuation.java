/*
 * Suspension frame for the static AlarmWatchClient.sendAlarmList, holding a TimedValue, a client
 * and one more object across suspension in L$0 to L$2. On resume it stores the result, sets
 * label's sign bit, and calls sendAlarmList with a null argument and itself. It returns the
 * suspension marker unchanged and passes any other result through k_2.box.
 */
package app.obtaro;

import app.zip.TimedValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ln.k_2;

public final class SendAlarmListContinuation extends ContinuationImpl {
    public TimedValue L$0;
    public AlarmWatchClient L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final AlarmWatchClient this$0;

    public SendAlarmListContinuation(AlarmWatchClient alarmWatchClients, Continuation continuation) {
        super(continuation);
        this.this$0 = alarmWatchClients;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        object = AlarmWatchClient.sendAlarmList(this.this$0, null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return k_2.box(object);
    }
}
