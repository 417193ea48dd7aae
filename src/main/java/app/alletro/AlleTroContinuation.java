package app.alletro;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AlleTroContinuation extends qn.c {
    public int label;
    public Object result;
    public final AlleTroRepository repository;

    public AlleTroContinuation(AlleTroRepository repository, on.e completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Resumes the pending sendCancel call. A finished status is wrapped in ln.k_2, and the
        // suspended marker passes through bare.
        Object status = this.repository.sendCancel(this);
        return status == CoroutineSingletons.COROUTINE_SUSPENDED
                ? status
                : new ln.k_2(status);
    }
}
