/*
 * A coroutine body bound to a MainActivity. When it runs with a CoroutineScope, it launches a
 * CollectEffect for that activity as a child of that scope and then returns Unit without waiting.
 * create stores the scope in L$1 and invokeSuspend reads it back, so create must run on an
 * instance before its invokeSuspend.
 */
package app.main;

import app.database.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import app.zip.CoroutineLauncher;
import com.fenbetia.chronosnba.presentation.feature.main.MainActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActivityScopeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope handed to create. It stays null on the instance built directly by
     * the constructor.
     */
    public Object L$1;
    public final MainActivity L$0;

    public ActivityScopeEffect(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.L$0 = mainActivity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        ActivityScopeEffect activityScopeEffect = new ActivityScopeEffect(this.L$0, continuation);
        activityScopeEffect.L$1 = scope;
        return activityScopeEffect;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance, so every run gets its own scope and continuation. The
        // body then runs with Unit as the resumed value.
        return ((ActivityScopeEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$1;
        // The launched job is not joined, so this body finishes at once while CollectEffect keeps
        // running inside the caller's scope.
        CoroutineLauncher.launch$default(coroutineScope, null, null, new CollectEffect(this.L$0, null), 3);
        return Unit.INSTANCE;
    }
}
