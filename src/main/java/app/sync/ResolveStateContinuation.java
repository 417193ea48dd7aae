package app.sync;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResolveStateContinuation extends qn.c {
    public final FavoriteTeamSyncer favoriteTeamSyncer;
    public Object first;
    public int label;
    public Object result;

    public ResolveStateContinuation(FavoriteTeamSyncer favoriteTeamSyncer, on.e continuation) {
        super(continuation);
        this.favoriteTeamSyncer = favoriteTeamSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so loadAndSaveTeams reuses this continuation and its saved
        // first value.
        this.label |= Integer.MIN_VALUE;
        Object loadAndSaveTeams = this.favoriteTeamSyncer.loadAndSaveTeams(this);
        // Only a finished value is wrapped in ln.k_2; the suspended marker passes through
        // unwrapped.
        return loadAndSaveTeams == CoroutineSingletons.COROUTINE_SUSPENDED ? loadAndSaveTeams : new ln.k_2(loadAndSaveTeams);
    }
}
