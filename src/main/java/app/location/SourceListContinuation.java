/*
 * Keeps the suspended state of WatchListCollector.onWatchListChanged, including a saved collector
 * and List, across suspensions. Resuming stores the result, flags the label and calls
 * onWatchListChanged again with null and itself.
 */
package app.location;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SourceListContinuation extends ContinuationImpl {
    public WatchListCollector savedCollector;
    public List savedList;
    public Object result;
    public int label;
    public final WatchListCollector collector;

    public SourceListContinuation(WatchListCollector watchListCollector, Continuation continuation) {
        super(continuation);
        this.collector = watchListCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.onWatchListChanged(null, this);
    }
}
