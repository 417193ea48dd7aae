/*
 * Flow that wraps an upstream Flow. On each collect it routes the upstream values through a
 * MappingFlowCollector built from the downstream collector, the transform and a variant flag.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlowCollector implements Flow {

    public final int variant;
    public final kotlin.jvm.functions.Function1 transform;
    public final Flow upstream;

    public IndexedFlowCollector(Flow mutableflow, kotlin.jvm.functions.Function1 function, int i) {
        variant = i;
        upstream = mutableflow;
        transform = function;
    }

    @Override
    public final Object collect(FlowCollector flowcollector, Continuation completion) {
        MappingFlowCollector mappingCollector;
        // the variant is handed on to the mapping collector
        switch (this.variant) {
            default:
                mappingCollector = new MappingFlowCollector(flowcollector, transform, 1);
                break;
            case 0:
                mappingCollector = new MappingFlowCollector(flowcollector, transform, 0);
                break;
        }
        Object outcome = upstream.collect(mappingCollector, completion);
        // A suspended upstream collect is reported upward as COROUTINE_SUSPENDED; otherwise
        // collection has finished and Unit is returned.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : kotlin.Unit.INSTANCE;
    }

}
