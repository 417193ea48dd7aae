package app.sync;

import app.sync.entity.CollectionUpdateEntity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Carries the state of a syncPushTagCollection call between suspensions.
 */
public final class LoadContinuation2 extends qn.c {
    public PushTagRepository repository;
    public CollectionUpdateEntity entity;
    public Object result;
    public int label;
    public final PushTagRepository owner;

    public LoadContinuation2(PushTagRepository owner, on.e completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation.
        label |= 0x80000000;
        Object outcome = owner.syncPushTagCollection(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        // A finished outcome is wrapped in ln.k_2. The suspension marker is returned as is, so the
        // caller can tell the two apart.
        return new ln.k_2(outcome);
    }
}
