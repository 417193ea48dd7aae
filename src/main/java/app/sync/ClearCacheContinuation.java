/*
 * Drives the resumption of FavoriteTeamSyncer.fetchTeamPlayers by calling it with a null first
 * argument and this object. It filters the returned value before passing it up.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of FavoriteTeamSyncer.fetchTeamPlayers; wraps the outcome in a result.
 */
public final class ClearCacheContinuation extends ContinuationImpl {
    public final FavoriteTeamSyncer owner;

    public ClearCacheContinuation(FavoriteTeamSyncer favoriteTeamSyncer, Continuation favoriteTeamSyncer2) {
        super(favoriteTeamSyncer2);
        this.owner = favoriteTeamSyncer;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit flags this call as a resume, so label 1 becomes 0x80000001.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        Object fetchTeamPlayers = owner.fetchTeamPlayers(null, this);
        // The suspension marker passes through untouched, and any completed value goes through
        // ln.k_2.box first.
        return fetchTeamPlayers == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchTeamPlayers : ln.k_2.box(fetchTeamPlayers);
    }
}
