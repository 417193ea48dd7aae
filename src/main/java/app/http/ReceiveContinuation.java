/*
 * Resumes a suspended receive by saving the result, setting the high bit of label to mark
 * resumption, and re-entering dl.b_2.receive with itself.
 */
package app.http;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveContinuation extends ContinuationImpl {
    public HttpClientCall call;
    public int label;
    public Object result;

    protected ReceiveContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return dl.b_2.receive(null, this);
    }
}
