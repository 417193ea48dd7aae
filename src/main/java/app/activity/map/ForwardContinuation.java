package app.activity.map;

import app.sync.SettingsValueMapper;

public final class ForwardContinuation extends qn.c {
    public Object result;
    public int label;
    public final SettingsValueMapper collector;

    public ForwardContinuation(SettingsValueMapper settingsValueMapper, on.e continuation) {
        super(continuation);
        this.collector = settingsValueMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells emit this call resumes a suspended emit, not a new one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
