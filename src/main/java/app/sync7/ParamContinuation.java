/*
 * Resume state for SetFontUseCase.isFontUploadNeeded, with four int slots saved across
 * suspensions. invokeSuspend records the result, sets label's sign bit and calls
 * isFontUploadNeeded again with four nulls and this.
 */
package app.sync7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParamContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public int first;
    public int second;
    public int third;
    public int fourth;
    public final SetFontUseCase outer;

    public ParamContinuation(SetFontUseCase outer, Continuation $result) {
        super($result);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.outer.isFontUploadNeeded(null, null, null, null, this);
    }
}
