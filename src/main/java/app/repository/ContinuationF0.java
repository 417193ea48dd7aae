/*
 * Resume state for requestPermission on the captured ConfigurationStatusRepository. invokeSuspend
 * stores the result, marks label, and returns that call's result directly.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationF0 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigurationStatusRepository this$0;
    public ContinuationF0(ConfigurationStatusRepository repositoryTakeUntilSatisfy, Continuation continuation) {
        super(continuation);
        this.this$0 = repositoryTakeUntilSatisfy;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the boxing variants, the result, including the suspension marker, is returned
        // unchanged.
        return this.this$0.requestPermission(this);
    }
}
