/*
 * A coroutine body that acts on a MainViewModel only when the view model is not active and
 * pendingActiveFlag is set. In that case it pushes UiMutator.noOpMenuState into the state and
 * clears the flag. In every other case it does nothing, so a second run after a clear has no
 * effect until the flag is set again.
 */
package app.main;

import app.database.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import app.login.UiMutator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PendingActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel L$0;

    public PendingActionContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.L$0 = mainViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PendingActionContinuation(this.L$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PendingActionContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        MainViewModel mainViewModel = this.L$0;
        if (!mainViewModel.isActive && mainViewModel.pendingActiveFlag) {
            // The state is updated before the flag is cleared. If updateState throws, the flag
            // stays set and a later run tries again.
            mainViewModel.updateState(UiMutator.noOpMenuState);
            mainViewModel.pendingActiveFlag = false;
        }
        return Unit.INSTANCE;
    }
}
