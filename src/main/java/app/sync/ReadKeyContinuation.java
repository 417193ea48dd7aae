package app.sync;

import app.alarm2.Alarm;

public final class ReadKeyContinuation extends qn.c {
    public final AlarmRepository alarmRepository;
    public Object result;
    public AlarmRepository repository;
    public String key;
    public Alarm alarm;
    public int label;

    public ReadKeyContinuation(AlarmRepository alarmRepository, on.e continuation) {
        super(continuation);
        this.alarmRepository = alarmRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so deleteAlarm reuses this continuation with its saved key
        // and alarm.
        this.label |= Integer.MIN_VALUE;
        return this.alarmRepository.deleteAlarm(null, null, this);
    }
}
