/*
 * Resume state for FavoriteTeamSyncer.loadTeamsFromCache: on resume it saves the value, sets
 * label's top bit and calls loadTeamsFromCache with itself.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {

    public Object result;
    public final FavoriteTeamSyncer syncer;

    public int label;

    public PollContinuation(FavoriteTeamSyncer favoriteteamsyncer, Continuation completion) {
        super(completion);
        syncer = favoriteteamsyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        obj = syncer.loadTeamsFromCache(this);
        // The suspended marker is returned untouched; a finished result is handed to ln.k_2.box
        // first.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : ln.k_2.box(obj);
    }

}
