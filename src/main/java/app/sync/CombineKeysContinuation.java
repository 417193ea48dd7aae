/*
 * Resumption frame for WatchInformationRepository.saveWatchName. Besides the label and result, it
 * has slots for a value and two key strings that nothing in this class writes.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CombineKeysContinuation extends ContinuationImpl {
    public final WatchInformationRepository watchRepository;
    public Object value;
    public String firstKey;
    public String secondKey;
    public Object result;
    public int label;

    public CombineKeysContinuation(WatchInformationRepository watchRepository, Continuation continuation) {
        super(continuation);
        this.watchRepository = watchRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set while its suspension point is kept. The three nulls carry
        // no data, so saved state must come from this frame's fields.
        this.label |= Integer.MIN_VALUE;
        return this.watchRepository.saveWatchName(null, null, null, this);
    }
}
