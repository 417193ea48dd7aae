package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resume state for FavoriteTeamSyncer.hasSyncedFavoriteTeam.
 */
public final class StartContinuation extends qn.c {
    public FavoriteTeamSyncer syncer;

    public Object result;
    public final FavoriteTeamSyncer owner;
    public int label;

    public StartContinuation(FavoriteTeamSyncer favoriteteamsyncer, on.e completion) {
        super(completion);
        owner = favoriteteamsyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        obj = this.owner.hasSyncedFavoriteTeam(this);
        // COROUTINE_SUSPENDED is returned as is. Any other result is wrapped in ln.k_2.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new ln.k_2(obj);
    }

}
