/*
 * Resumes CommandFilterCollector.emit. It records the result, sets the sign bit of label while
 * keeping its lower bits, and calls emit again with a null item and itself, returning whatever
 * emit returns.
 */
package altavel;

import watchconfig.CommandFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationA extends ContinuationImpl {
    public int label;
    public final CommandFilterCollector this$0;
    public Object result;

    public EmitContinuationA(CommandFilterCollector commandFilterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = commandFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
