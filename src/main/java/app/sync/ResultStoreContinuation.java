/*
 * Resumes CompassRepository.writeMagneticDegrees with two null arguments and this continuation,
 * after recording the resume value and flagging label.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of CompassRepository.writeMagneticDegrees.
 */
public final class ResultStoreContinuation extends ContinuationImpl {
    public final CompassRepository owner;

    /**
     * super stores the second argument as the completion for the outcome.
     */
    public ResultStoreContinuation(CompassRepository compassRepository, Continuation compassRepository2) {
        super(compassRepository2);
        this.owner = compassRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the resume, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return owner.writeMagneticDegrees(null, null, this);
    }
}
