/*
 * Keeps the state of AgpsFileRepository.saveSerialNumber across suspensions: the label, the last
 * result, the owner and a tag string.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for AgpsFileRepository.saveSerialNumber. */
public final class StateMachineContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public AgpsFileRepository owner;
    public String tag;

    public final AgpsFileRepository host;

    public StateMachineContinuation(AgpsFileRepository host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set in state marks a resumption; saveSerialNumber is re-entered with null
        // and this object.
        this.state |= Integer.MIN_VALUE;
        return host.saveSerialNumber(null, this);
    }
}
