/*
 * Suspended state of ScanStateCollector.onScanStateChanged, keeping a saved collector across
 * suspensions. Resuming stores the result, flags the label and calls onScanStateChanged again with
 * false and this continuation.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SourceContinuation extends ContinuationImpl {
    public ScanStateCollector savedCollector;
    public Object result;
    public int label;
    public final ScanStateCollector collector;

    public SourceContinuation(ScanStateCollector scanStateCollector, Continuation continuation) {
        super(continuation);
        this.collector = scanStateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.collector.onScanStateChanged(false, this);
    }
}
