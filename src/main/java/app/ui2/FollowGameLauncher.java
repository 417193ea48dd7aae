/*
 * Coroutine body that hands the game id, the follow callback and the int state to a new
 * DelayedDispatch and starts it in the captured scope through uk.e.D. It returns Unit right away
 * without waiting for that work; create copies the captured fields into a fresh instance and
 * invoke creates one and runs it.
 */
package app.ui2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class FollowGameLauncher extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final CoroutineScope scope;

    public final long gameId;

    public final kotlin.jvm.functions.Function0 onFollowed;

    public final androidx.compose.runtime.MutableIntState stateHolder;

    public FollowGameLauncher(
        CoroutineScope scope,
        long gameId,
        kotlin.jvm.functions.Function0 block,
        androidx.compose.runtime.MutableIntState mutableState,
        Continuation $completion
    ) {
        super(2, $completion);
        this.scope = scope;
        this.gameId = gameId;
        this.onFollowed = block;
        this.stateHolder = mutableState;
    }

    /**
     * The value argument is ignored, so although invoke casts p1 to a CoroutineScope, the work
     * always goes to the scope captured at construction.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FollowGameLauncher(scope, gameId, onFollowed, stateHolder, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FollowGameLauncher) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(result);
        DelayedDispatch delayedDispatch = new DelayedDispatch(
                gameId, onFollowed, stateHolder);
        uk.e.D(
                scope,
                null,
                null,
                delayedDispatch,
                3);
        return kotlin.Unit.INSTANCE;
    }
}
