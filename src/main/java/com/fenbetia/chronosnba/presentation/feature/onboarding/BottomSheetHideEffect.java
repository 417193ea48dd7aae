package com.fenbetia.chronosnba.presentation.feature.onboarding;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.k4_2;

import app.compose.i1_2;

/**
 * Runs when started and hides the sheet through the fragment, but only if the sheet is already
 * Hidden. It never suspends.
 */
public final class BottomSheetHideEffect extends qn.i_2 implements wn.e {
    public final k4_2 sheetState;
    public final UserOnboardingInformationsFragment fragment;
    public final jo.c0_2 scope;
    public final i1_2 bottomSheetPicker;

    public BottomSheetHideEffect(k4_2 sheetState, UserOnboardingInformationsFragment fragment, jo.c0_2 scope, i1_2 bottomSheetPicker, on.e completion) {
        super(2, completion);
        this.sheetState = sheetState;
        this.fragment = fragment;
        this.scope = scope;
        this.bottomSheetPicker = bottomSheetPicker;
    }

    @Override
    public final on.e create(Object value, on.e completion) {
        return new BottomSheetHideEffect(this.sheetState, this.fragment, this.scope, this.bottomSheetPicker, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation builds a fresh instance, runs it synchronously and always returns Unit.
        BottomSheetHideEffect effect = (BottomSheetHideEffect) this.create((jo.c0_2) p1, (on.e) p2);
        ln.x_2 unit = ln.x_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        db.d.F0(result);
        k4_2 sheetState = this.sheetState;
        // Only reacts once the sheet has ended up hidden
        if (sheetState.c() == ModalBottomSheetValue.Hidden) {
            this.fragment.hideBottomSheet(sheetState, this.bottomSheetPicker, this.scope);
        }

        return ln.x_2.a;
    }
}
