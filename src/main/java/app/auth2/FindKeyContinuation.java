/*
 * Keeps the resumption state for OpenIdKeyProvider.findKey, with a keyId field held across the
 * suspension; on resume it re-enters findKey with two nulls and itself.
 */
package app.auth2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindKeyContinuation extends ContinuationImpl {

    public final OpenIdKeyProvider provider;
    public Object result;
    public String keyId;
    public int state;

    public FindKeyContinuation(OpenIdKeyProvider openIdKeyProvider, Continuation continuation) {
        super(continuation);
        this.provider = openIdKeyProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set and the low bits stay, so a state of 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.provider.findKey(null, null, this);
    }
}
