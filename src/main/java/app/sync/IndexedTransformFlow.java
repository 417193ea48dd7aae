/*
 * Flow that collects an upstream flow through a wrapper around the downstream collector, built
 * with an ActivityRepositoryImpl. The variant is fixed at construction, and all three fields are
 * final, so one instance always collects the same way.
 */
package app.sync;

import flow.dispatch.CaseFlowCollector;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedTransformFlow implements Flow {
    public final Flow upstream;
    public final ActivityRepositoryImpl transform;
    public final int variant;

    public IndexedTransformFlow(Flow upstream, ActivityRepositoryImpl transform, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Variant 0 wraps the collector in a FilteredEmitter, every other variant in a CaseFlowCollector.
        switch (this.variant) {
            case 0:
                Object collect = this.upstream.collect(new FilteredEmitter(flowCollector, this.transform), continuation);
                // A COROUTINE_SUSPENDED marker from upstream is returned as is so the caller
                // suspends too. Any other upstream result is replaced by Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            default:
                // Every non-zero variant, including negative ones, takes this branch. For example,
                // variant 2 and variant -1 both build a CaseFlowCollector with the constant 6.
                Object collect2 = this.upstream.collect(new CaseFlowCollector(6, flowCollector, this.transform), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
        }
    }
}
