/*
 * Holds the suspended state of AlarmRepository.pushAlarmList. Each resumption records the result
 * and calls that method again with itself.
 */
package app.sync;

import app.zip.TimedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.UUID;

public final class KTwoContinuation extends ContinuationImpl {
    /**
     * L$0 to L$3 keep the repository, a string, a TimedValue and a UUID across suspension, because
     * the re-entry passes null for both arguments.
     */
    public AlarmRepository L$0;
    public String L$1;
    public TimedValue L$2;
    public UUID L$3;
    public Object result;
    public int label;
    public final AlarmRepository this$0;

    public KTwoContinuation(AlarmRepository alarmRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = alarmRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pushAlarmList(null, null, this);
    }
}
