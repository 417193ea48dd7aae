package app.sync;

import app.activity.ActivityWayPoints;

/**
 * Resume state for ResumableStep.emit. The points, collector and key fields are not read here.
 */
public final class TransformContinuation extends qn.c {
    public ActivityWayPoints points;
    public mo.j_2 collector;
    public String key;

    public Object result;
    public final ResumableStep step;

    public int label;

    public TransformContinuation(ResumableStep resumablestep, on.e completion) {
        super(completion);
        step = resumablestep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit of label is set.
        label |= 0x80000000;
        return this.step.emit(null, this);
    }

}
