/*
 * Saves the state of PushTagRepository.syncCollection across a suspension, including a
 * CollectionUpdateEntity. When resumed, it re-enters syncCollection with itself and post-processes
 * the outcome.
 */
package app.sync;

import app.sync.entity.CollectionUpdateEntity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public PushTagRepository repository;
    public CollectionUpdateEntity entity;
    public Object result;
    public int label;
    public final PushTagRepository owner;

    public LoadContinuation2(PushTagRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        Object outcome = owner.syncCollection(null, this);
        // The suspended marker is returned unchanged so that the caller also suspends.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // Any other outcome is passed through ln.k_2.box before it is returned.
        return ln.k_2.box(outcome);
    }
}
