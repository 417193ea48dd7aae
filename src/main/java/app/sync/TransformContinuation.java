/*
 * Resume state for ResumableStep.emit, with slots for ActivityWayPoints, a FlowCollector and a
 * String key. invokeSuspend records the resume value and sets label's top bit. It then calls emit
 * with a null value and this continuation, returning its outcome.
 */
package app.sync;

import app.activity.ActivityWayPoints;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformContinuation extends ContinuationImpl {
    public ActivityWayPoints points;
    public FlowCollector collector;
    public String key;

    public Object result;
    public final ResumableStep step;

    public int label;

    public TransformContinuation(ResumableStep resumablestep, Continuation completion) {
        super(completion);
        step = resumablestep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return this.step.emit(null, this);
    }

}
