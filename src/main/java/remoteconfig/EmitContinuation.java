/*
 * Saved state for a suspended call to ConfigUpdateCollector.emit, holding a resume value, a label
 * and a flow collector.
 */
package remoteconfig;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector flow;
    public final ConfigUpdateCollector source;

    public EmitContinuation(ConfigUpdateCollector configUpdateCollector, Continuation continuation) {
        super(continuation);
        this.source = configUpdateCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // On resume, the value is stored and the top bit of label is set before emit is called
        // again with a null value and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
