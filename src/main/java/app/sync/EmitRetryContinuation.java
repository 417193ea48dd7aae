package app.sync;

import app.device.DeviceStateMapper;

public final class EmitRetryContinuation extends qn.c {
    public Object result;
    public int label;
    public final DeviceStateMapper collector;

    public EmitRetryContinuation(DeviceStateMapper deviceStateMapper, on.e continuation) {
        super(continuation);
        this.collector = deviceStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resume of emit rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
