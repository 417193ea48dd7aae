/*
 * Holds the resume value for AlarmRepository.saveAlarm and calls it again with false, two nulls
 * and itself. The alarm, flag, key and owner fields are never touched in this class.
 */
package app.sync;

import app.alarm2.Alarm;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of AlarmRepository.saveAlarm.
 */
public final class ClimateZoneContinuation2 extends ContinuationImpl {
    public Alarm source;
    public boolean enabled;
    public String key;
    public AlarmRepository savedOwner;
    public final AlarmRepository phase;

    public ClimateZoneContinuation2(AlarmRepository alarmRepository, Continuation alarmRepository2) {
        super(alarmRepository2);
        this.phase = alarmRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resume flag goes in the sign bit, so label 2 becomes 0x80000002.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        return phase.saveAlarm(false, null, null, this);
    }
}
