/*
 * Resume state for ObservingCollector.emit. invokeSuspend keeps the resume value in result, sets
 * label's top bit and calls emit with a null value and this continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkContinuation extends ContinuationImpl {

    public Object result;
    public final ObservingCollector collector;

    public int label;

    public SinkContinuation(ObservingCollector observingcollector, Continuation completion) {
        super(completion);
        collector = observingcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return collector.emit(null, this);
    }

}
