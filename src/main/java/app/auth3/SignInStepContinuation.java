package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds a suspended ensureHostingRegion call of HostingRegionChecker, together with a boolean
 * flag. invokeSuspend stores the resumed value, sets the top bit of label and re-enters
 * ensureHostingRegion(null, this).
 */
public final class SignInStepContinuation extends ContinuationImpl {
    public boolean flag;
    public Object result;
    public int label;
    public final HostingRegionChecker owner;

    public SignInStepContinuation(HostingRegionChecker hostingRegionChecker, Continuation continuation) {
        super(continuation);
        owner = hostingRegionChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureHostingRegion(null, this);
    }
}
