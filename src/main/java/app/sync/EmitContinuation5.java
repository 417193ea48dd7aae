package app.sync;

import app.device.DeviceStateMapper;

public final class EmitContinuation5 extends qn.c {
    public Object result;
    public int label;
    public final DeviceStateMapper collector;

    public EmitContinuation5(DeviceStateMapper deviceStateMapper, on.e continuation) {
        super(continuation);
        this.collector = deviceStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells emit this call resumes a suspended emit, not a new one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
