/*
 * Resume state for AlarmRepository.syncAlarms. invokeSuspend records the value, sets the sign bit
 * of label to flag the resumption, and calls syncAlarms with itself; L$0 is an extra
 * AlarmRepository slot.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStepContinuation extends ContinuationImpl {
    public AlarmRepository L$0;
    public Object result;
    public int label;
    public final AlarmRepository this$0;

    public SuspendStepContinuation(AlarmRepository alarmRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = alarmRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object alarmRepository = this.this$0.syncAlarms(this);
        // COROUTINE_SUSPENDED goes back unchanged so the caller keeps waiting, while any finished
        // result first passes through ln.k_2.box.
        return alarmRepository == CoroutineSingletons.COROUTINE_SUSPENDED ? alarmRepository : ln.k_2.box(alarmRepository);
    }
}
