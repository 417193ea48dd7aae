/*
 * Carries only the label and the last result of StateMachine-free StateMappingCollector.emit
 * calls; no other fields are saved here.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for StateMappingCollector.emit. */
public final class EmitForwardContinuation extends ContinuationImpl {

    public int state;
    public Object result;

    public final StateMappingCollector host;

    public EmitForwardContinuation(StateMappingCollector host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit, so that label 1 becomes -2147483647, lets emit tell a resumption
        // from a first call.
        this.state |= Integer.MIN_VALUE;
        return host.emit(null, this);
    }
}
