package flow.continuation;

import app.fenbetia.decode.ByteFlowMapper;

import continuations.BaseContinuationImpl;

import coroutines.Continuation2;

public final class CollectContinuation extends BaseContinuationImpl {
    public Object result;
    public int label;
    public final ByteFlowMapper collector;

    public CollectContinuation(ByteFlowMapper collector, Continuation2 continuation) {
        this.collector = collector;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; emit is re-entered with a null value, reading its saved
        // state from this object.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
