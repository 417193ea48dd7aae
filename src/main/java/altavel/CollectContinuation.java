/*
 * Resumes AltimeterWorker.readCount. It saves the result, flags label, and re-enters readCount
 * with itself, then returns the suspension marker unchanged or passes any other value through
 * ln.k_2.box.
 */
package altavel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int label;
    public final AltimeterWorker this$0;
    public Object result;

    public CollectContinuation(AltimeterWorker dataSource, Continuation continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object value = this.this$0.readCount(this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ln.k_2.box(value);
    }
}
