/*
 * Continuation that re-enters WriteChannel.receiveFully when resumed. It stores the resumed value
 * in result and sets the top bit of label, then passes 0, false and this object to the call.
 */
package flow.continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ReceiveContinuation extends ContinuationImpl {
    public boolean flag;
    public int size;
    public Object result;
    public int label;
    public final WriteChannel owner;

    public ReceiveContinuation(WriteChannel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        Object value = owner.receiveFully(0, false, this);
        // The suspended marker is returned unchanged so the caller suspends as well; any other
        // value goes through ln.k_2.box first.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ln.k_2.box(value);
    }
}
