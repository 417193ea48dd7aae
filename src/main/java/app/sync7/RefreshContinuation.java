/*
 * Resume state for SetFontUseCase.getLanguageFontOrNull, holding just result and label;
 * invokeSuspend saves the result, sets label's sign bit and calls getLanguageFontOrNull again with
 * null and this.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SetFontUseCase outer;

    public RefreshContinuation(SetFontUseCase outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.getLanguageFontOrNull(null, this);
    }
}
