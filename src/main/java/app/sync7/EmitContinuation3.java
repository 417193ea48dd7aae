/*
 * Resume state for StateMappingCollector.emit; the constructor parameter named $completion is the
 * outer collector. invokeSuspend saves the result, sets label's sign bit and calls emit with a
 * null value and this.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final StateMappingCollector outer;

    public EmitContinuation3(StateMappingCollector $completion, Continuation $result) {
        super($result);
        this.outer = $completion;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
