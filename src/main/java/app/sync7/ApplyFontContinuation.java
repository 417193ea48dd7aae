/*
 * Resume state for SetFontUseCase.applyFont: invokeSuspend keeps the result, sets label's sign bit
 * to mark a resumption, and re-enters applyFont with null in place of its argument.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ApplyFontContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SetFontUseCase outer;

    public ApplyFontContinuation(SetFontUseCase outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.applyFont(null, this);
    }
}
