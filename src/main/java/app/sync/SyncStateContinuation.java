/*
 * Suspension frame for FavoriteTeamSyncer.fetchFavoriteTeam. It keeps the syncer and a TeamDao
 * across suspension.
 */
package app.sync;

import app.data.query.TeamDao;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncStateContinuation extends ContinuationImpl {
    public FavoriteTeamSyncer savedSyncer;
    public TeamDao dao;
    public Object result;
    public final FavoriteTeamSyncer repository;
    public int label;

    public SyncStateContinuation(FavoriteTeamSyncer repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark resumption so the callee reuses this frame
        this.label |= Integer.MIN_VALUE;
        // fetchFavoriteTeam takes only the continuation. Its result, suspended marker included, is
        // returned directly, so the resumer sees either the marker or the final value.
        return this.repository.fetchFavoriteTeam(this);
    }
}
