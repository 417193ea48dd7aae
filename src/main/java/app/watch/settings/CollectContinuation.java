package app.watch.settings;

import app.fenbetia.decode.ByteFlowMapper;

/**
 * Re-enters emit on the stored ByteFlowMapper with this continuation.
 */
public final class CollectContinuation extends qn.c {
    public Object result;
    public int stateLabel;
    public final ByteFlowMapper collector;

    public CollectContinuation(ByteFlowMapper collector, on.e continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is forced on; the other bits are kept.
        this.stateLabel |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
