/*
 * Flow that, when collected, wraps the downstream collector in an AlarmListMapper bound to the
 * client and collects the upstream flow into it.
 */
package app.obtaro;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MergedFlow implements Flow {
    public final int variant;
    public final Flow upstream;
    public final AlarmWatchClient client;

    public MergedFlow(Flow upstream, AlarmWatchClient client, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.client = client;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collected;
        // The variant selects which mapping the collector applies to the upstream values.
        switch (this.variant) {
            case 0: {
                collected = this.upstream.collect(new AlarmListMapper(flowCollector, this.client, 0), continuation);
                break;
            }
            // Any variant other than 0 picks mapper mode 1, so variants 1 and 7 behave the same.
            default: {
                collected = this.upstream.collect(new AlarmListMapper(flowCollector, this.client, 1), continuation);
            }
        }
        // The suspension marker must be passed up so the caller suspends; otherwise collection has
        // finished and Unit is returned.
        return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
    }
}
