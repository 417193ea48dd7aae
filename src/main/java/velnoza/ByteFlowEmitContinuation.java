package velnoza;

import app.fenbetia.decode.ByteFlowMapper;

public final class ByteFlowEmitContinuation extends qn.c {
    public Object result;
    public int state;
    public final ByteFlowMapper flow;

    public ByteFlowEmitContinuation(ByteFlowMapper byteFlowMapper, on.e continuation) {
        super(continuation);
        this.flow = byteFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
