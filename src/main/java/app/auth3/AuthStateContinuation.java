/*
 * Holds a suspended loadAuthState call of HostingRegionChecker so that it can be resumed.
 * invokeSuspend saves the resumed value in result, ORs Integer.MIN_VALUE into label, which sets
 * only the sign bit, and re-enters loadAuthState(false, this).
 */
package app.auth3;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthStateContinuation extends ContinuationImpl {
    public HostingRegionChecker previousOwner;
    public Object state;
    public Object result;
    public int label;
    public final HostingRegionChecker owner;

    public AuthStateContinuation(HostingRegionChecker hostingRegionChecker, Continuation continuation) {
        super(continuation);
        this.owner = hostingRegionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.loadAuthState(false, this);
        // A COROUTINE_SUSPENDED marker is returned unchanged, so whoever resumed this sees that
        // the call has suspended again. Any other result is passed through ln.k_2.box before it is
        // returned.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ln.k_2.box(result);
    }
}
