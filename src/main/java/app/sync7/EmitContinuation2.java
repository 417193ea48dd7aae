/*
 * Saves the label, the last result and the FlowCollector of a ResumableStep.emit call between
 * suspensions, so emit can continue from where it stopped.
 */
package app.sync7;

import app.sync.ResumableStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/** Continuation for ResumableStep.emit. */
public final class EmitContinuation2 extends ContinuationImpl {

    public int state;
    public Object result;
    public FlowCollector collector;

    public final ResumableStep host;

    public EmitContinuation2(ResumableStep host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit added to state flags a resumption; emit receives null as its value together
        // with this object.
        this.state |= Integer.MIN_VALUE;
        return host.emit(null, this);
    }
}
