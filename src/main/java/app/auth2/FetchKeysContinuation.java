/*
 * Keeps the resumption state for OpenIdKeyProvider.fetchKeys; on resume it stores the result,
 * marks state and calls fetchKeys again with a null argument and itself.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchKeysContinuation extends ContinuationImpl {

    public final OpenIdKeyProvider provider;
    public Object result;
    public int state;

    public FetchKeysContinuation(OpenIdKeyProvider openIdKeyProvider, Continuation continuation) {
        super(continuation);
        this.provider = openIdKeyProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set, so a state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;
        return this.provider.fetchKeys(null, this);
    }
}
