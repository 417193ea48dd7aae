/*
 * Holds the resumption state for a suspended CommandFilterCollector.emit call and calls emit again
 * with itself when resumed.
 */
package velnoza;

import watchconfig.CommandFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CommandFilterEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final CommandFilterCollector flow;

    public CommandFilterEmitContinuation(CommandFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only bit 31, so a state of 2 becomes 0x80000002 and the
        // lower bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
