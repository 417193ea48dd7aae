/*
 * A Flow that forwards another flow's values through a StateMapCollector bound to a WatchDevice,
 * choosing the collector variant from index. collect completes with Unit, unless the source
 * suspends, in which case the marker is passed up.
 */
package app.ble.device;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IndexedFlow implements Flow {
    /**
     * index picks the variant: 0 gives StateMapCollector variant 0, and any other value, such as 1
     * or 7, gives variant 1.
     */
    public IndexedFlow(Flow sourceFlow, WatchDevice watchDevice, int i) {
        this.index = i;
        this.source = sourceFlow;
        this.device = watchDevice;
    }
    public final WatchDevice device;
    public final Flow source;
    public final int index;

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        Flow flow = this.source;
        WatchDevice watchDevice = this.device;
        switch (i) {
            case 0:
                Object collect = flow.collect(new StateMapCollector(flowCollector, watchDevice, 0), continuation);
                // Once collection finishes, the source's own return value is replaced by Unit.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            default:
                Object collect2 = flow.collect(new StateMapCollector(flowCollector, watchDevice, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
        }
    }
}
