/*
 * A Flow that feeds a StateFlow through a StateMappingCollector. Each collect wraps the downstream
 * collector with the SetFontUseCase, the DeviceSession and a mode chosen from index, then collects
 * the source into that wrapper, which is built fresh for every call.
 */
package app.sync7;

import app.device.DeviceSession;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class IndexedFlowCollector implements Flow {
    public final int index;
    public final Flow source;
    public final SetFontUseCase mapper;
    public final DeviceSession scope;

    public IndexedFlowCollector(StateFlow source, SetFontUseCase mapper, DeviceSession scope, int index) {
        this.index = index;
        this.source = source;
        this.mapper = mapper;
        this.scope = scope;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        Object result = kotlin.Unit.INSTANCE;
        // Index 0 and 1 pick the mode with the same number; every other value, including negatives
        // or 7, falls to mode 2.
        switch (this.index) {
            case 0: {
                Object collect = this.source.collect(new StateMappingCollector(collector, this.mapper, this.scope, 0), $completion);
                // If the source suspended, its marker is returned so this call suspends too;
                // otherwise collection ended and Unit is returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            }
            case 1: {
                Object collect = this.source.collect(new StateMappingCollector(collector, this.mapper, this.scope, 1), $completion);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            }
            default: {
                Object collect = this.source.collect(new StateMappingCollector(collector, this.mapper, this.scope, 2), $completion);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : result;
            }
        }
    }
}
