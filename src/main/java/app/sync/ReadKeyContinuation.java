/*
 * Resumption frame for AlarmRepository.deleteAlarm. It has repository, key and Alarm slots that
 * nothing in this class writes, and it resumes by calling deleteAlarm with two nulls and itself.
 */
package app.sync;

import app.alarm2.Alarm;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadKeyContinuation extends ContinuationImpl {
    public final AlarmRepository alarmRepository;
    public Object result;
    public AlarmRepository repository;
    public String key;
    public Alarm alarm;
    public int label;

    public ReadKeyContinuation(AlarmRepository alarmRepository, Continuation continuation) {
        super(continuation);
        this.alarmRepository = alarmRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 of label is set; the lower bits still mark where deleteAlarm stopped.
        this.label |= Integer.MIN_VALUE;
        return this.alarmRepository.deleteAlarm(null, null, this);
    }
}
