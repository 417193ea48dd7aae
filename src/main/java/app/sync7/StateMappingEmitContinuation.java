/*
 * Holds the suspended state of StateMappingCollector.emit: result takes the value it resumes with
 * and label records its progress, and resuming hands control back to emit on the same collector.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMappingEmitContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    /**
     * The collector whose emit is re-entered, fixed at construction.
     */
    public final StateMappingCollector outer;

    public StateMappingEmitContinuation(StateMappingCollector $completion, Continuation $result) {
        super($result);
        this.outer = $completion;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters StateMappingCollector.emit with a null value after setting the sign bit of
        // label.
        return this.outer.emit(null, this);
    }
}
