/*
 * Keeps the state of SetFontUseCase.findFont across suspensions: the label, the last result, a
 * name and two untyped values.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for SetFontUseCase.findFont. */
public final class ParcelWriteContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public String name;
    public Object first;
    public Object second;

    public final SetFontUseCase host;

    public ParcelWriteContinuation(SetFontUseCase host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set in state marks a resumption; findFont is re-entered with two nulls and
        // this object.
        this.state |= Integer.MIN_VALUE;
        return host.findFont(null, null, this);
    }
}
