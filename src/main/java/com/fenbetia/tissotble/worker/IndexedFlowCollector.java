/*
 * A Flow that wraps an upstream SharedFlow. Collecting it collects the upstream through a new
 * PositionCommandFilter built from the downstream collector, the WatchClientService and a mode
 * number taken from the constructor index. Indexes 0, 1 and 2 pass through as given, and any other
 * index becomes mode 3. A new filter is created for each collect call.
 */
package com.fenbetia.tissotble.worker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

import kotlin.coroutines.Continuation;

public final class IndexedFlowCollector implements Flow {
    public final int index;
    public final WatchClientService mapper;
    public final Flow upstream;

    public IndexedFlowCollector(SharedFlow flowSource, WatchClientService watchClientService, int i) {
        this.index = i;
        this.upstream = flowSource;
        this.mapper = watchClientService;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect;
        Unit unit = Unit.INSTANCE;
        // Example: index 1 gives mode 1, while index 7 or -1 falls to the default and gives mode
        // 3.
        switch (this.index) {
            case 0:
                collect = this.upstream.collect(new PositionCommandFilter(flowCollector, this.mapper, 0), continuation);
                break;
            case 1:
                collect = this.upstream.collect(new PositionCommandFilter(flowCollector, this.mapper, 1), continuation);
                break;
            case 2:
                collect = this.upstream.collect(new PositionCommandFilter(flowCollector, this.mapper, 2), continuation);
                break;
            default:
                collect = this.upstream.collect(new PositionCommandFilter(flowCollector, this.mapper, 3), continuation);
                break;
        }
        // COROUTINE_SUSPENDED is returned as is so the caller can suspend; any other result from
        // the upstream is replaced by Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
    }
}
