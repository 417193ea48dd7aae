/*
 * Resumption frame for ByteFlowMapper.emit: it saves the value it is resumed with, marks label
 * with the sign bit, and calls emit with null and itself, handing back emit's result unchanged.
 */
package app.obtaro;

import app.fenbetia.decode.ByteFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StreamEmitContinuationTwo extends ContinuationImpl {
    public Object result;
    public int label;
    public final ByteFlowMapper this$0;

    public StreamEmitContinuationTwo(ByteFlowMapper byteFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = byteFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
