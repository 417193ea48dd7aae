/*
 * Resume state for AlarmRepository.getAlarmById, with an int key slot. invokeSuspend records the
 * resume value, sets the top bit of label, and calls getAlarmById with a null argument, 0 and this
 * continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedContinuation2 extends ContinuationImpl {

    public final AlarmRepository repository;

    public int label;

    public int key;

    public Object result;

    public KeyedContinuation2(AlarmRepository alarmrepository, Continuation completion) {
        super(completion);
        repository = alarmrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return repository.getAlarmById(null, 0, this);
    }

}
