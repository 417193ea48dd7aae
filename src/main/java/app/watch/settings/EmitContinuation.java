/*
 * Continuation for CommandFilterCollector.emit. On resume it records the value in result, sets the
 * sign bit of stateLabel, and re-enters emit with null and this same object, passing emit's return
 * value straight back to the coroutine machinery.
 */
package app.watch.settings;

import watchconfig.CommandFilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int stateLabel;
    public final CommandFilterCollector collector;

    public EmitContinuation(CommandFilterCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateLabel |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
