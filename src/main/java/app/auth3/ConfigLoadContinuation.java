/*
 * Holds a suspended requestHostingRegion call of HostingRegionFetcher. invokeSuspend saves the
 * resumed value, ORs Integer.MIN_VALUE into label and re-enters requestHostingRegion with a null
 * argument and this.
 */
package app.auth3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigLoadContinuation extends ContinuationImpl {
    public Object state;
    public Object result;
    public int label;
    public final HostingRegionFetcher owner;

    public ConfigLoadContinuation(HostingRegionFetcher regionFetcher, Continuation continuation) {
        super(continuation);
        this.owner = regionFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestHostingRegion(null, this);
    }
}
