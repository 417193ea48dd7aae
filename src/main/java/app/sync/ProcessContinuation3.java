/*
 * Saves the state of PushTagRepository.processWhatsApp across a suspension. When resumed, it
 * re-enters that method and post-processes the outcome.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation3 extends ContinuationImpl {
    public PushTagRepository repository;
    public Object result;
    public int label;
    public final PushTagRepository owner;

    public ProcessContinuation3(PushTagRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        Object outcome = owner.processWhatsApp(this);
        // The suspended marker goes back unchanged so that the caller suspends as well.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Any completed outcome is handed to ln.k_2.box before it is returned.
        return ln.k_2.box(outcome);
    }
}
