/*
 * Suspension frame for ReceivePipeline.parse. Besides result and label it has two extra Object
 * slots, first and second, which are not touched here. On resume it re-enters parse with null and
 * itself.
 */
package app.http.response;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {

    public Object first;
    public Object second;
    public Object result;
    public int label;

    public final ReceivePipeline owner;

    public ParseContinuation(ReceivePipeline owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks this frame as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.parse(null, this);
    }
}
