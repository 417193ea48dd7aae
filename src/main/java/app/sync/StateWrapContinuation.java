/*
 * Resumes FavoriteTeamSyncer.fetchAllTeams with only itself and filters what comes back, so a
 * pending call stays pending and a finished value is boxed.
 */
package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state of FavoriteTeamSyncer.fetchAllTeams; wraps the outcome in a result.
 */
public final class StateWrapContinuation extends ContinuationImpl {
    public final FavoriteTeamSyncer owner;

    /**
     * super records the second argument as the completion for the final result.
     */
    public StateWrapContinuation(FavoriteTeamSyncer favoriteTeamSyncer, Continuation favoriteTeamSyncer2) {
        super(favoriteTeamSyncer2);
        this.owner = favoriteTeamSyncer;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so label 1 becomes 0x80000001.
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        Object fetchAllTeams = owner.fetchAllTeams(this);
        // COROUTINE_SUSPENDED must pass through unchanged, because boxing it would hide the
        // suspension from the caller.
        return fetchAllTeams == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchAllTeams : ln.k_2.box(fetchAllTeams);
    }
}
