/*
 * Resumes ActivityTrackingRepository.getMoveAlert by calling it with a null first argument and
 * this object, after storing the incoming value in result.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of ActivityTrackingRepository.getMoveAlert.
 */
public final class RefreshContinuation extends ContinuationImpl {
    public final ActivityTrackingRepository phase;

    /**
     * The completion handed to super is notified when getMoveAlert finishes.
     */
    public RefreshContinuation(ActivityTrackingRepository activityTrackingRepository, Continuation activityTrackingRepository2) {
        super(activityTrackingRepository2);
        this.phase = activityTrackingRepository;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the resume flag without touching the state index, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return phase.getMoveAlert(null, this);
    }
}
