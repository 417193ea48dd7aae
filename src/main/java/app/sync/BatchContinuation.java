/*
 * Resume state for ActivityTrackingRepository.saveStepGoal. When ContinuationImpl resumes it,
 * invokeSuspend stores the incoming result and calls saveStepGoal again with this object. Apart
 * from result and label, the public fields are not written in this class.
 */
package app.sync;

import app.zip.TimedValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {

    public final ActivityTrackingRepository repository;

    public FirebaseAnalyticsRepository analytics;
    public kotlin.Pair[] days;
    public kotlin.Pair[] otherDays;
    public String key;
    public String otherKey;
    public TimedValue timed;
    public int label;

    public Object first;
    public Object result;

    public BatchContinuation(ActivityTrackingRepository activitytrackingrepository, Continuation completion) {
        super(completion);
        repository = activitytrackingrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit changes, so the low bits keep the resume point: a label of 2 becomes
        // 0x80000002.
        label |= 0x80000000;
        return repository.saveStepGoal(null, this);
    }

}
