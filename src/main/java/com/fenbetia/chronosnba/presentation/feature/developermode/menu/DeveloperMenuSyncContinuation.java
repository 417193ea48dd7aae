/*
 * A two-argument suspend lambda that copies the isLoading flag of one captured
 * DeveloperMenuUIState into the fragment's setNavigationVisible. invoke builds an instance through
 * create and runs the body at once. The body has no suspension point and always returns Unit.
 */
package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class DeveloperMenuSyncContinuation extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final DeveloperMenuFragment fragment;

    public final DeveloperMenuUIState state;

    @Override
    public final Object invoke(Object scope, Object completion) {
        final DeveloperMenuSyncContinuation continuation = (DeveloperMenuSyncContinuation) create((CoroutineScope) scope, (Continuation) completion);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons label = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        boolean isLoading = this.state.isLoading;
        int stable = DeveloperMenuFragment.stable;
        // The flag is passed through unchanged: a state with isLoading true calls
        // setNavigationVisible(true), and false calls it with false.
        this.fragment.setNavigationVisible(isLoading);
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The UI state is captured once. create reuses this same state, so a newer state needs a new
     * instance built through this constructor.
     */
    public DeveloperMenuSyncContinuation(final DeveloperMenuFragment developerMenuFragmentVar, final DeveloperMenuUIState deveMenuUIStateVar, final Continuation completion) {
        super(2, completion);
        this.fragment = developerMenuFragmentVar;
        this.state = deveMenuUIStateVar;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new DeveloperMenuSyncContinuation(this.fragment, this.state, continuation);
    }
}
