/*
 * Resumes TimezoneRepository.getCurrentOffset. It stores the incoming value in result, flags label
 * and calls the function again with only this continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of TimezoneRepository.getCurrentOffset.
 */
public final class ClearStateContinuation extends ContinuationImpl {
    public final TimezoneRepository owner;

    public ClearStateContinuation(TimezoneRepository timezoneRepository, Continuation timezoneRepository2) {
        super(timezoneRepository2);
        this.owner = timezoneRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE keeps the low bits and marks a resume, so label 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.getCurrentOffset(this);
    }
}
