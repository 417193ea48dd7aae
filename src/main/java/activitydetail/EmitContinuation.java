/*
 * Suspension frame for HeartRateZoneFlow.emit. Its fields keep emit's locals across a suspension,
 * and on resume it calls emit again with a null value and this frame, so emit continues from its
 * saved label.
 */
package activitydetail;

import app.track.points.ActivitySummary;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public HeartRateZoneFlow zoneFlow;
    public FlowCollector collector;
    public ActivitySummary summary;
    public Object cachedValue;
    public Object result;
    public int label;
    public final HeartRateZoneFlow outerEmitter;

    public EmitContinuation(HeartRateZoneFlow flowCollector, Continuation continuation) {
        super(continuation);
        this.outerEmitter = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed, so emit reuses this frame instead of
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.outerEmitter.emit(null, this);
    }
}
