package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resume state for FavoriteTeamSyncer.loadTeamsFromCache.
 */
public final class PollContinuation extends qn.c {

    public Object result;
    public final FavoriteTeamSyncer syncer;

    public int label;

    public PollContinuation(FavoriteTeamSyncer favoriteteamsyncer, on.e completion) {
        super(completion);
        syncer = favoriteteamsyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        obj = syncer.loadTeamsFromCache(this);
        // A suspension marker is returned as is. Any other value is wrapped in ln.k_2.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new ln.k_2(obj);
    }

}
