/*
 * Continuation that re-enters WriteChannel.receiveCatching when resumed. It stores the resumed
 * value in result and sets the top bit of label before passing this object back as the
 * continuation.
 */
package flow.continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class OwnerResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WriteChannel owner;

    public OwnerResultContinuation(WriteChannel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object value = owner.receiveCatching(this);
        // The suspended marker is returned unchanged so the caller suspends too; any other value
        // goes through ln.k_2.box first.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ln.k_2.box(value);
    }
}
