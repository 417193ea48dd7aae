/*
 * Continuation for NbaWatchSync.followNbaGame that stores only the resumed result and the state
 * label. Resuming calls followNbaGame again with null in all four argument slots and this object
 * as the continuation.
 */
package app.ble2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatedContinuation extends ContinuationImpl {
    public int label;
    public final NbaWatchSync this$0;
    public Object result;

    public DelegatedContinuation(NbaWatchSync watchSyncService, Continuation continuation) {
        super(continuation);
        this.this$0 = watchSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object followNbaGame = this.this$0.followNbaGame(null, null, null, null, this);
        // The suspension marker is passed back unchanged so the caller stays suspended; any other
        // result is handed to ln.k_2.box first.
        return followNbaGame == CoroutineSingletons.COROUTINE_SUSPENDED ? followNbaGame : ln.k_2.box(followNbaGame);
    }
}
