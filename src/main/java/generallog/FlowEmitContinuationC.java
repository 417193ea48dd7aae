/*
 * Keeps what a suspended GeneralLogFlowCollector.emit call needs to continue (the collector, the
 * resumption result and the state label) and hands itself back to emit on resume.
 */
package generallog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation used when {@link GeneralLogFlowCollector#emit} suspends. */
public final class FlowEmitContinuationC extends ContinuationImpl {
    public final GeneralLogFlowCollector collector;

    public Object result;

    public int label;

    public FlowEmitContinuationC(GeneralLogFlowCollector generalLogFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.collector = generalLogFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks resumption, which is why the call below passes null rather than an
        // emitted value.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
