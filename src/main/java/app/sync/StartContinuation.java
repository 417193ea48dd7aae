/*
 * Resume state for FavoriteTeamSyncer.hasSyncedFavoriteTeam, with a second syncer slot.
 * invokeSuspend saves the resume value, sets label's sign bit and re-enters hasSyncedFavoriteTeam
 * with itself.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public FavoriteTeamSyncer syncer;

    public Object result;
    public final FavoriteTeamSyncer owner;
    public int label;

    public StartContinuation(FavoriteTeamSyncer favoriteteamsyncer, Continuation completion) {
        super(completion);
        owner = favoriteteamsyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        obj = this.owner.hasSyncedFavoriteTeam(this);
        // COROUTINE_SUSPENDED is passed up as is; any finished result goes through ln.k_2.box.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : ln.k_2.box(obj);
    }

}
