/*
 * Resume state for FontSyncManager.isUpToDate, holding only result and label; invokeSuspend stores
 * the result, sets label's sign bit and calls isUpToDate with null and this.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SimpleContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FontSyncManager outer;

    public SimpleContinuation(FontSyncManager outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.isUpToDate(null, this);
    }
}
