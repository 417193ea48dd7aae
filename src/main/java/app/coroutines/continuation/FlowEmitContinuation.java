/*
 * Suspension frame for ByteFlowMapper.emit. When resumed, it records the resume value in result,
 * flags label, and hands itself back to emit with null as the first argument, returning emit's
 * result as is.
 */
package app.coroutines.continuation;

import app.fenbetia.decode.ByteFlowMapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;

    public final ByteFlowMapper emitter;

    public FlowEmitContinuation(ByteFlowMapper emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
