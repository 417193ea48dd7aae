/*
 * Continuation frame for a suspending call on an l0.n_2 receiver. It stores the resume value and a
 * label, then calls receiver.d again with false and this frame.
 */
package feature.languagesfonts;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SuspendInvokeContinuation extends ContinuationImpl {
    public MutableStateFlow flow;
    public Object result;
    public int label;
    public final l0.n_2 receiver;

    public SuspendInvokeContinuation(l0.n_2 receiver, Continuation continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value is saved on the frame before re-entry, so the resumed call can find it
        // here.
        this.result = result;
        // Marks the continuation as resumed so the suspend call continues from its saved state.
        label |= 0x80000000;
        return receiver.d(false, this);
    }
}
