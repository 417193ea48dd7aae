/*
 * Holds only the label and the last result for SetFontUseCase.getLanguageFont between suspensions.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for SetFontUseCase.getLanguageFont. */
public final class ParcelContinuation extends ContinuationImpl {

    public int state;
    public Object result;

    public final SetFontUseCase host;

    public ParcelContinuation(SetFontUseCase host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit set in state marks a resumption; getLanguageFont is re-entered with null
        // and this object.
        this.state |= Integer.MIN_VALUE;
        return host.getLanguageFont(null, this);
    }
}
