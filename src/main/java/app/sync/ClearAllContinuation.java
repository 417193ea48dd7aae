/*
 * Resumes WatchInformationRepository.getWatchByMacAddress by calling it with a null first argument
 * and this continuation, after storing the resume value and flagging label.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of WatchInformationRepository.getWatchByMacAddress.
 */
public final class ClearAllContinuation extends ContinuationImpl {
    public final WatchInformationRepository registry;

    public ClearAllContinuation(WatchInformationRepository watchRepository, Continuation watchRepository2) {
        super(watchRepository2);
        this.registry = watchRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume while keeping the state index, so label 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return registry.getWatchByMacAddress(null, this);
    }
}
