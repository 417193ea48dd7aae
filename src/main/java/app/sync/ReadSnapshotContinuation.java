/*
 * Resumes TimezoneRepository.createDefaultTimezones with only itself as the argument. savedState
 * is public and is neither written nor read in this class.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of TimezoneRepository.createDefaultTimezones.
 */
public final class ReadSnapshotContinuation extends ContinuationImpl {
    public TimezoneRepository savedState;
    public final TimezoneRepository pattern;

    /**
     * The second argument becomes the completion that receives the outcome.
     */
    public ReadSnapshotContinuation(TimezoneRepository timezoneRepository, Continuation timezoneRepository2) {
        super(timezoneRepository2);
        this.pattern = timezoneRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks a resume, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return pattern.createDefaultTimezones(this);
    }
}
