package app.sync;

import app.zip.TimedValue;

/**
 * Resume state for the static saveStepGoal. The repository is passed as its first argument. The
 * other fields are not used in this class.
 */
public final class BatchContinuation extends qn.c {

    public final ActivityTrackingRepository repository;

    public FirebaseAnalyticsRepository analytics;
    public ln.i_2[] days;
    public ln.i_2[] otherDays;
    public String key;
    public String otherKey;
    public TimedValue timed;
    public int label;

    public Object first;
    public Object result;

    public BatchContinuation(ActivityTrackingRepository activitytrackingrepository, on.e completion) {
        super(completion);
        repository = activitytrackingrepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return ActivityTrackingRepository.saveStepGoal(repository, null, this);
    }

}
