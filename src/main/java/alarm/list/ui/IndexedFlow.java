/*
 * Flow that forwards an upstream flow to a collector through a MappedFlowEmitter, which is built
 * with a shared list and a kind number. collect picks the kind from variant and passes suspension
 * or completion back to its caller.
 */
package alarm.list.ui;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class IndexedFlow implements Flow {
    /**
     * Kinds 0, 1 and 2 are used unchanged. Any other value, negative ones included, collects with
     * kind 3, so variant 7 behaves as 3.
     */
    public final int variant;
    public final Flow upstream;
    public final List list;

    public IndexedFlow(Flow flow, List list, int i) {
        this.variant = i;
        this.upstream = flow;
        this.list = list;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        List list = this.list;
        Flow flow = this.upstream;
        // Each variant collects through an emitter of the matching kind
        switch (i) {
            case 0:
                Object collect = flow.collect(new MappedFlowEmitter(flowCollector, list, 0), continuation);
                // Returns the suspended marker so the caller suspends too; any other result from
                // upstream is replaced by Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            case 1:
                Object collect2 = flow.collect(new MappedFlowEmitter(flowCollector, list, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
            case 2:
                Object collect3 = flow.collect(new MappedFlowEmitter(flowCollector, list, 2), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : unit;
            default:
                Object collect4 = flow.collect(new MappedFlowEmitter(flowCollector, list, 3), continuation);
                return collect4 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect4 : unit;
        }
    }
}
