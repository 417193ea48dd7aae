package app.flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Builds the flows that services hand out as {@link FlowSource}s.
 */
public final class FlowFactory {

    private FlowFactory() {
    }

    /**
     * Same parameters as kotlinx's MutableSharedFlow, in its defaults-mask form: bit 1 defaults
     * replay to 0, bit 2 extraBufferCapacity to 0, bit 4 onBufferOverflow to SUSPEND.
     */
    public static SharedFlowSource createSharedFlow(int replay, int extraBufferCapacity, BufferOverflow onBufferOverflow, int mask) {
        if ((mask & 1) != 0) {
            replay = 0;
        }
        if ((mask & 2) != 0) {
            extraBufferCapacity = 0;
        }
        if ((mask & 4) != 0 || onBufferOverflow == null) {
            onBufferOverflow = BufferOverflow.SUSPEND;
        }
        return new SharedFlowSource(SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow));
    }

    /**
     * A MutableSharedFlow that is also a FlowSource; every call goes to the wrapped flow.
     */
    public static final class SharedFlowSource implements FlowSource, MutableSharedFlow {
        public final MutableSharedFlow flow;

        public SharedFlowSource(MutableSharedFlow flow) {
            this.flow = flow;
        }

        @Override
        public Object collect(FlowCollector collector, Continuation continuation) {
            return flow.collect(collector, continuation);
        }

        @Override
        public List getReplayCache() {
            return flow.getReplayCache();
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            return flow.emit(value, continuation);
        }

        @Override
        public boolean tryEmit(Object value) {
            return flow.tryEmit(value);
        }

        @Override
        public StateFlow getSubscriptionCount() {
            return flow.getSubscriptionCount();
        }

        @Override
        public void resetReplayCache() {
            flow.resetReplayCache();
        }
    }
}
