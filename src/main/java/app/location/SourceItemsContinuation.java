/*
 * Holds the state of a suspended ScanStateCollector-style call, here
 * WatchStatusCollector.onWatchStatusChanged. It saves the collector, a collection, its iterator
 * and the current item so a loop over that collection can continue after a suspension. Resuming
 * re-enters the method with null and this continuation.
 */
package app.location;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SourceItemsContinuation extends ContinuationImpl {
    public WatchStatusCollector savedCollector;
    public Collection savedCollection;
    public Iterator savedIterator;
    public Object savedItem;
    public Object result;
    public int label;
    public final WatchStatusCollector collector;

    public SourceItemsContinuation(WatchStatusCollector watchStatusCollector, Continuation continuation) {
        super(continuation);
        this.collector = watchStatusCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the lower 31 bits, so a label of 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.onWatchStatusChanged(null, this);
    }
}
