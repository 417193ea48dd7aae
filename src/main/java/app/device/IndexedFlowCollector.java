/*
 * Adapts an upstream Flow by wrapping each downstream collector in a new FirmwareVersionFlow tied
 * to a WatchSession. The wrapper gets mode 0 when index is 0 and mode 1 otherwise, and collecting
 * this flow collects upstream into that wrapper.
 */
package app.device;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class IndexedFlowCollector implements Flow {

    public final int index;
    public final Flow upstream;
    public final WatchSession session;

    public IndexedFlowCollector(Flow upstream, WatchSession session, int index) {
        super();
        this.index = index;
        this.upstream = upstream;
        this.session = session;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result = Unit.INSTANCE;
        // the index selects which mapping the wrapping collector applies
        switch (this.index) {
            case 0: {
                Object $result = upstream.collect(new FirmwareVersionFlow(collector, session, 0), continuation);
                // A finished collection is reported as Unit. The suspension marker goes back
                // unchanged so the caller suspends.
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
            // Every index except 0 lands here, so 1, 7 and -1 all build a mode-1 wrapper.
            default: {
                Object $result = upstream.collect(new FirmwareVersionFlow(collector, session, 1), continuation);
                if ($result != CoroutineSingletons.COROUTINE_SUSPENDED) $result = result;
                return $result;
            }
        }
    }
}
