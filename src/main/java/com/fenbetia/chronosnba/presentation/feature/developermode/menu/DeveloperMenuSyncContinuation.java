package com.fenbetia.chronosnba.presentation.feature.developermode.menu;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Pushes state.isLoading to setNavigationVisible. The body never suspends, so each run finishes at
 * once.
 */
public final class DeveloperMenuSyncContinuation extends qn.i_2 implements wn.e {

    public final DeveloperMenuFragment fragment;

    public final DeveloperMenuUIState state;

    @Override
    public final Object invoke(Object scope, Object completion) {
        final DeveloperMenuSyncContinuation continuation = (DeveloperMenuSyncContinuation) create((jo.c0_2) scope, (on.e) completion);
        final ln.x_2 unit = ln.x_2.a;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        final CoroutineSingletons label = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        boolean isLoading = this.state.isLoading;
        int stable = DeveloperMenuFragment.stable;
        this.fragment.setNavigationVisible(isLoading);
        return ln.x_2.a;
    }

    public DeveloperMenuSyncContinuation(final DeveloperMenuFragment developerMenuFragmentVar, final DeveloperMenuUIState deveMenuUIStateVar, final on.e completion) {
        super(2, completion);
        this.fragment = developerMenuFragmentVar;
        this.state = deveMenuUIStateVar;
    }

    @Override
    public final on.e create(final Object obj, final on.e continuation) {
        return new DeveloperMenuSyncContinuation(this.fragment, this.state, continuation);
    }
}
