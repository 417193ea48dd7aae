package app.main;

import app.watch.WatchFirmwareUpdate;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume state for a suspended AnimatedScope.animate call. L$0 to L$2 keep a firmware
 * update, the view model and a second firmware update across the suspension. On resume it stores
 * the result, sets the sign bit of stateLabel, which animate reads as a resumption, and calls
 * animate again with this continuation.
 */
public final class StateCollectContinuation extends ContinuationImpl {
    public final AnimatedScope $owner;
    public WatchFirmwareUpdate L$0;
    public MainViewModel L$1;
    public WatchFirmwareUpdate L$2;
    public Object result;
    public int stateLabel;

    public StateCollectContinuation(AnimatedScope animatedScope, Continuation continuation) {
        super(continuation);
        this.$owner = animatedScope;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return this.$owner.animate(null, this);
    }
}
