package app.alletro;

import app.background.WatchFlowMapper;

public final class StatusEmitContinuation extends qn.c {
    public Object result;
    public int label;
    public final WatchFlowMapper collector;

    public StatusEmitContinuation(WatchFlowMapper collector, on.e completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters collector.emit with this object and returns whatever it gives, suspended
        // marker included.
        return this.collector.emit(null, this);
    }
}
