/*
 * Resumes WatchInformationRepository.getAllWatches with only this continuation, after saving the
 * resume value and flagging label.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of WatchInformationRepository.getAllWatches.
 */
public final class PurgeContinuation extends ContinuationImpl {
    public final WatchInformationRepository registry;

    /**
     * super records the caller's continuation as the completion.
     */
    public PurgeContinuation(WatchInformationRepository watchRepository, Continuation watchRepository2) {
        super(watchRepository2);
        this.registry = watchRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps the state index and flags the resume, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return registry.getAllWatches(this);
    }
}
