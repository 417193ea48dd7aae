package app.ui2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body that starts a DelayedDispatch for one game on the stored scope.
 */
public final class FollowGameLauncher extends qn.i_2 implements wn.e {

    public final jo.c0_2 scope;

    public final long gameId;

    public final wn.a_2 onFollowed;

    public final q0.g1_2 stateHolder;

    public FollowGameLauncher(
        jo.c0_2 scope,
        long gameId,
        wn.a_2 block,
        q0.g1_2 mutableState,
        on.e $completion
    ) {
        super(2, $completion);
        this.scope = scope;
        this.gameId = gameId;
        this.onFollowed = block;
        this.stateHolder = mutableState;
    }

    @Override
    public final on.e create(Object value, on.e completion) {
        return new FollowGameLauncher(scope, gameId, onFollowed, stateHolder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FollowGameLauncher) create((jo.c0_2) p1, (on.e) p2)).invokeSuspend(ln.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        DelayedDispatch delayedDispatch = new DelayedDispatch(
                gameId, onFollowed, stateHolder, null);
        // The dispatch is handed to the stored scope; this body does not wait for it and returns
        // the unit result immediately.
        uk.e.D(
                scope,
                null,
                null,
                delayedDispatch,
                3);
        return ln.x_2.a;
    }
}
