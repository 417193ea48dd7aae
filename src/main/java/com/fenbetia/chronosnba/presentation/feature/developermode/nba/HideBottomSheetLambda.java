package com.fenbetia.chronosnba.presentation.feature.developermode.nba;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.k4_2;

import app.jobs.c0_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.compose.i1_2;

// Coroutine lambda that reacts to the bottom sheet being hidden in the fake NBA game screen.
public final class HideBottomSheetLambda extends qn.i_2 implements wn.e {
    public final k4_2 sheetState;
    public final FakeNbaGameFragment fragment;
    public final c0_2 scope;
    public final i1_2 pickerState;

    /**
     * create copies these four captured values into each new instance.
     */
    public HideBottomSheetLambda(k4_2 sheetState, FakeNbaGameFragment fakeNbaGameFragment, c0_2 scope, i1_2 pickerState, on.e continuation) {
        super(2, continuation);
        this.sheetState = sheetState;
        this.fragment = fakeNbaGameFragment;
        this.scope = scope;
        this.pickerState = pickerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        db.d.F0(obj);
        k4_2 sheetState = this.sheetState;
        // Any sheet value other than Hidden makes this run a no-op.
        if (sheetState.c() == ModalBottomSheetValue.Hidden) {
            c0_2 scope = this.scope;
            i1_2 pickerState = this.pickerState;
            FakeNbaGameFragment.onSheetHidden(this.fragment, scope, sheetState, pickerState);
        }
        return ln.x_2.a;
    }

    @Override
    public final on.e create(Object value, on.e continuation) {
        return new HideBottomSheetLambda(this.sheetState, this.fragment, this.scope, this.pickerState, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The value argument is only cast; the new instance keeps the captured scope, not the one
        // passed in.
        return ((HideBottomSheetLambda) create((c0_2) value, (on.e) continuation)).invokeSuspend(ln.x_2.a);
    }
}
