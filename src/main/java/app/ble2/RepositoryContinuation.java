/*
 * Continuation for NbaWatchSync.endNbaGame that holds only the resumed result and label. Resuming
 * calls endNbaGame with null, false and this object. The suspension marker is returned unchanged,
 * and any other result is passed through ln.k_2.box.
 */
package app.ble2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public int label;
    public final NbaWatchSync this$0;
    public Object result;

    public RepositoryContinuation(NbaWatchSync watchSyncService, Continuation continuation) {
        super(continuation);
        this.this$0 = watchSyncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object endNbaGame = this.this$0.endNbaGame(null, false, this);
        return endNbaGame == CoroutineSingletons.COROUTINE_SUSPENDED ? endNbaGame : ln.k_2.box(endNbaGame);
    }
}
