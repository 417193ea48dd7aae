/*
 * Holds the suspended state of HttpClientCall.execute. When resumed, it stores the result, flags
 * the label and calls execute again with itself as continuation.
 */
package app.http;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import io.ktor.util.reflect.TypeInfo;

public final class ProceedContinuation extends ContinuationImpl {
    public HttpClientCall pendingCall;
    public TypeInfo typeInfo;
    public Object call;
    public int label;
    public final HttpClientCall this$0;

    public ProceedContinuation(HttpClientCall httpClientCall, Continuation continuation) {
        super(continuation);
        this.this$0 = httpClientCall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.call = obj;
        // The high bit tells execute it is resuming this frame rather than starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
