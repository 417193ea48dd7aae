package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendStepContinuation extends qn.c {
    public AlarmRepository L$0;
    public Object result;
    public int label;
    public final AlarmRepository this$0;

    public SuspendStepContinuation(AlarmRepository alarmRepository, on.e continuation) {
        super(continuation);
        this.this$0 = alarmRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resume of syncAlarms, not a fresh
        // start.
        this.label |= Integer.MIN_VALUE;
        Object alarmRepository = this.this$0.syncAlarms(this);
        // The suspend marker goes up unwrapped.
        return alarmRepository == CoroutineSingletons.COROUTINE_SUSPENDED ? alarmRepository : new ln.k_2(alarmRepository);
    }
}
