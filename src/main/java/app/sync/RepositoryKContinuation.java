/*
 * Holds the suspended state of ActivityTrackingRepository.synchroniseAlerts. Each resumption
 * stores the result and calls that method again with itself.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryKContinuation extends ContinuationImpl {
    /**
     * The repository appears twice, in L$0 and L$2, with a string between them; all three slots
     * must survive suspension because the re-entry passes null.
     */
    public ActivityTrackingRepository L$0;
    public String L$1;
    public ActivityTrackingRepository L$2;
    public Object result;
    public int label;
    public final ActivityTrackingRepository this$0;

    public RepositoryKContinuation(ActivityTrackingRepository activityTrackingRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = activityTrackingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.synchroniseAlerts(null, this);
    }
}
