/*
 * Holds the suspended state of ActivityTrackingRepository.saveMoveAlert and re-enters it whenever
 * it is resumed.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KOneContinuation extends ContinuationImpl {
    public Object L$0;
    public Object result;
    public int label;
    public final ActivityTrackingRepository this$0;

    public KOneContinuation(ActivityTrackingRepository activityTrackingRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = activityTrackingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null on re-entry; label, result and L$0 are all that carry the
        // method's progress.
        return this.this$0.saveMoveAlert(null, null, this);
    }
}
