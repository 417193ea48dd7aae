/*
 * Resumption frame for AlleTroWorker.cancelTransfer, which it re-enters with only this frame as
 * argument.
 */
package app.alletro;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReconnectContinuation extends ContinuationImpl {
    public AlleTroWorker savedRepository;
    public Object result;
    public int label;
    public final AlleTroWorker repository;

    public ReconnectContinuation(AlleTroWorker repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // cancelTransfer's result is returned as is, with no suspension check or boxing.
        return this.repository.cancelTransfer(this);
    }
}
