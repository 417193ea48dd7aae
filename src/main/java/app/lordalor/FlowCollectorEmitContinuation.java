/*
 * Continuation for a suspended SettingsValueMapper.emit call. invokeSuspend stores the resumed
 * value in result and calls emit again with this object.
 */
package app.lordalor;

import app.sync.SettingsValueMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public final SettingsValueMapper collector;

    public FlowCollectorEmitContinuation(SettingsValueMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state and keeps the low bits, so a state of 2 becomes -2147483646.
        this.state |= -2147483648;
        return collector.emit(
                null,
                this
        );
    }
}
