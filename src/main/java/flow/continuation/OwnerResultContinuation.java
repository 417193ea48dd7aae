package flow.continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import core.ResultWrapper;

import continuations.BaseContinuationImpl;

import coroutines.Continuation2;

public final class OwnerResultContinuation extends BaseContinuationImpl {
    public Object result;
    public int label;
    public final WriteChannel owner;

    public OwnerResultContinuation(WriteChannel owner, Continuation2 continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object value = owner.receiveCatching(this);
        // The suspension marker is returned unwrapped so the caller also suspends; any other value
        // is wrapped in a ResultWrapper.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new ResultWrapper(value);
    }
}
