/*
 * Holds resume state for DateRangeState.fetch: on resumption it keeps the value in result, sets
 * the sign bit of label while keeping its other bits, and calls owner.fetch again with itself.
 */
package app.watchlog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DateRangeState owner;

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;

        return this.owner.fetch(this);
    }

    public FetchContinuation(DateRangeState logsViewV01ViewModel, Continuation completion) {
        super(completion);
        this.owner = logsViewV01ViewModel;
    }
}
