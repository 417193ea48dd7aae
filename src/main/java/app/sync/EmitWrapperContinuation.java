/*
 * Resume state for MappingFlowCollector.emit: invokeSuspend keeps the resume value in result and
 * sets the top bit of label. It then re-enters emit with a null value and this continuation and
 * returns the outcome unchanged.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitWrapperContinuation extends ContinuationImpl {

    public Object result;
    public final MappingFlowCollector collector;
    public int label;


    public EmitWrapperContinuation(MappingFlowCollector mappingflowcollector, Continuation completion) {
        super(completion);
        collector = mappingflowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return collector.emit(null, this);
    }

}
