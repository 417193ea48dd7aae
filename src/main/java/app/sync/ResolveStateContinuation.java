/*
 * Resumption frame for FavoriteTeamSyncer.loadAndSaveTeams. It has a slot named first that this
 * class never writes, and on resume it re-enters the method, propagating a suspension or returning
 * a boxed result.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveStateContinuation extends ContinuationImpl {
    public final FavoriteTeamSyncer favoriteTeamSyncer;
    public Object first;
    public int label;
    public Object result;

    public ResolveStateContinuation(FavoriteTeamSyncer favoriteTeamSyncer, Continuation continuation) {
        super(continuation);
        this.favoriteTeamSyncer = favoriteTeamSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loadAndSaveTeams = this.favoriteTeamSyncer.loadAndSaveTeams(this);
        // A COROUTINE_SUSPENDED marker goes back unchanged so the caller suspends. Any other value
        // from loadAndSaveTeams is passed through ln.k_2.box before returning.
        return loadAndSaveTeams == CoroutineSingletons.COROUTINE_SUSPENDED ? loadAndSaveTeams : ln.k_2.box(loadAndSaveTeams);
    }
}
