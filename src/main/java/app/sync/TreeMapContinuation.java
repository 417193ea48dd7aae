/*
 * Resume state for DalbeTroRepository.sanitizeDuplicates. When resumed it saves the value, marks
 * label with the sign bit, and calls sanitizeDuplicates with null and itself; L$0 is a TreeMap
 * slot it carries.
 */
package app.sync;

import java.util.TreeMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TreeMapContinuation extends ContinuationImpl {
    public TreeMap L$0;
    public Object result;
    public int label;
    public final DalbeTroRepository this$0;

    public TreeMapContinuation(DalbeTroRepository dalbeTroRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = dalbeTroRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sanitizeDuplicates(null, this);
    }
}
