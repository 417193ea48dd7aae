/*
 * Resume state for SetFontUseCase.getWatchFontConfig with no saved locals; invokeSuspend keeps the
 * result, sets the sign bit of label and re-enters getWatchFontConfig with null and this.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProvideContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SetFontUseCase outer;

    public ProvideContinuation(SetFontUseCase outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.getWatchFontConfig(null, this);
    }
}
