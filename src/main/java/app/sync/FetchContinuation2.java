/*
 * Resumes getVibrationPattern on the fd.AlertSettingsSync it holds, calling it with a null first
 * argument and this continuation.
 */
package app.sync;

import fd.AlertSettingsSync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of UserInterfaceRepository.getVibrationPattern.
 */
public final class FetchContinuation2 extends ContinuationImpl {
    public final AlertSettingsSync owner;

    /**
     * The completion passed to super receives the result when getVibrationPattern ends.
     */
    public FetchContinuation2(AlertSettingsSync spacerLine, Continuation spacerLine2) {
        super(spacerLine2);
        this.owner = spacerLine;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.getVibrationPattern(null, this);
    }
}
