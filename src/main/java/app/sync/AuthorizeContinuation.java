/*
 * Resumes DalletroRepository.syncChronoLogs with itself and post-processes whatever that call
 * returns. The saved fields are public and are never touched in this class.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of DalletroRepository.syncChronoLogs; wraps the outcome in a result.
 */
public final class AuthorizeContinuation extends ContinuationImpl {
    public DalletroRepository savedOwner;
    public Object savedValue;
    public Object savedName;
    public final DalletroRepository owner;

    /**
     * The completion passed to super is the caller's continuation, which gets the outcome once the
     * function finishes.
     */
    public AuthorizeContinuation(DalletroRepository dalletroRepository, Continuation dalletroRepository2) {
        super(dalletroRepository2);
        this.owner = dalletroRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume in the sign bit, so label 1 becomes 0x80000001.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        Object syncChronoLogs = owner.syncChronoLogs(this);
        // COROUTINE_SUSPENDED is returned unchanged so the caller keeps waiting, and any finished
        // value goes through ln.k_2.box first.
        return syncChronoLogs == CoroutineSingletons.COROUTINE_SUSPENDED ? syncChronoLogs : ln.k_2.box(syncChronoLogs);
    }
}
